// Stand-in for the shared library's GraphQL service base class.
package foundation.cmo.api.mls.graphql.security.services;

import io.leangen.graphql.spqr.spring.annotations.GraphQLApi;

@GraphQLApi
public abstract class MService {
}
