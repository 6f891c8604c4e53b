/*
 * Product record that Jackson fills from JSON with the capitalized keys Ean, Ncm, Nome and Marca.
 * It is also exposed as a GraphQL type whose names come from placeholders. Unknown JSON keys are
 * ignored rather than failing deserialization.
 */
package foundation.cmo.api.mls.ean.services.graphql.ean;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import foundation.cmo.api.mls.graphql.properties.annotations.MDate;

import io.leangen.graphql.annotations.GraphQLQuery;
import io.leangen.graphql.annotations.types.GraphQLType;

import java.util.Date;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@GraphQLType(name = "${type.product}", description = "${type.product.desc}")
public class MProduct {

	/**
	 * These are boxed Longs, so an absent key leaves null rather than zero.
	 */
	@JsonAlias("Ean")
	@GraphQLQuery(name = "${code.ean}", description = "${code.ean.desc}")
	private Long ean;
	
	@JsonAlias("Ncm")
	@GraphQLQuery(name = "${code.ncm}", description = "${code.ncm.desc}")
	private Long ncm;
	
	@JsonAlias("Nome")
	@GraphQLQuery(name = "${name.product}", description = "${name.product.desc}")
	private String name;
	
	@JsonAlias("Marca")
	@GraphQLQuery(name = "${name.brand}", description = "${name.brand.desc}")
	private String brand;
	
	/**
	 * This field has no alias, so Jackson fills it only from a key named dateRequest.
	 */
	@MDate
	@GraphQLQuery(name = "${date.request}", description = "${date.request.desc}")
	private Date dateRequest;

}
