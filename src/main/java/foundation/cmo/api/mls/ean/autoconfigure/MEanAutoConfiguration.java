/*
 * Spring Boot auto-configuration that, only when foundation.cmo.api.mls.ean.enable is "true",
 * loads ean.properties and registers the EAN cache, the GraphQL query service and a message
 * bundle. The bundle resolves keys through the Environment, so the ${...} placeholders in the
 * GraphQL annotations are read from the loaded properties.
 */
package foundation.cmo.api.mls.ean.autoconfigure;

import foundation.cmo.api.mls.ean.autoconfigure.services.MEanCache;
import foundation.cmo.api.mls.ean.autoconfigure.services.MEanService;
import foundation.cmo.api.mls.libs.MLogStarting;

import io.leangen.graphql.metadata.messages.MessageBundle;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;

@AutoConfiguration
@ConditionalOnProperty(value = "foundation.cmo.api.mls.ean.enable", havingValue = "true", matchIfMissing = false)
@PropertySource("classpath:ean.properties")
public class MEanAutoConfiguration {

	/**
	 * Spring calls this method while creating beans, which passes this configuration instance to
	 * MLogStarting.
	 */
	@Bean("foundation.cmo.api.mls.ean.log")
	void log() {
		new MLogStarting().log(this);
	}

	@Bean
	MEanCache loadMEanCache() {
		return new MEanCache();
	}

	@Bean
	MEanService loadMEanService() {
		return new MEanService();
	}

	@Bean
	MessageBundle loadMEanMessageBundle(Environment environment) {
		// The method reference resolves each bundle key with Environment.getProperty, so a key
		// with no matching property gives null.
		return environment::getProperty;
	}

}
