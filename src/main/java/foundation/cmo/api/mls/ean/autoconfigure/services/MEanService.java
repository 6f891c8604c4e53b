/*
 * Exposes GraphQL queries that look up products by EAN code, with lookups and image resolution
 * delegated to the injected MEanCache bean. Query, argument and description names are placeholders
 * that the message bundle resolves from properties.
 */
package foundation.cmo.api.mls.ean.autoconfigure.services;

import foundation.cmo.api.mls.ean.services.graphql.ean.MProduct;
import foundation.cmo.api.mls.graphql.security.services.MService;

import io.leangen.graphql.annotations.GraphQLArgument;
import io.leangen.graphql.annotations.GraphQLContext;
import io.leangen.graphql.annotations.GraphQLQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MEanService extends MService {
	
	/**
	 * Uses the default after the colon when the property is not set.
	 */
	@Value("${cmo.foundation.ean.api.url:http://www.eanpictures.com.br:9000}")
	private String url;
	
	@Autowired
	private MEanCache cache;
	
	@GraphQLQuery(name = "${query.product.api}", description = "${query.product.api.desc}")
	public MProduct getProduct(@GraphQLArgument(name = "${code.ean}", description = "${code.ean.desc}") Long ean) {
		return cache.getProductCache(ean);
	}
	
	@GraphQLQuery(name = "${image.product}", description = "${image.product.desc}")
	public String getProductImage(@GraphQLContext MProduct product) {
		 return cache.getImage(product);
	}

}
