/*
 * Runs GraphQL queries against the auto-configured EAN service, with a local HTTP server serving
 * the files under stubs/ean standing in for the remote API. An unknown EAN must give an error and
 * a null product, while a known one must return its description and image. After the server stops,
 * the same query must return identical data. A context with only the auto-configuration and no
 * properties must have no MEanService bean.
 */
package foundation.cmo.api.mls.ean.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;

import ean.EanServer;

import foundation.cmo.api.mls.ean.autoconfigure.MEanAutoConfiguration;
import foundation.cmo.api.mls.ean.autoconfigure.services.MEanService;

import graphql.ExecutionResult;
import graphql.GraphQL;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = MEanExample.class)
class MEanExampleTest {

	static HttpServer server;

	@Autowired
	GraphQL graphQL;

	@DynamicPropertySource
	static void url(DynamicPropertyRegistry registry) throws Exception {
		// Port 0 lets the system choose a free port, and the server is started here so its port
		// exists before the url property is read.
		server = EanServer.start(0);
		registry.add("cmo.foundation.ean.api.url", () -> "http://localhost:" + server.getAddress().getPort());
	}

	@Test
	void productAndImageAreFetchedAndCached() throws Exception {
		ExecutionResult unknown = graphQL.execute("{product(ean:123){name}}");
		assertThat(unknown.getErrors()).isNotEmpty();
		assertThat(unknown.<Map<String, Object>>getData()).containsEntry("product", null);

		String query = "{product(ean:7891000100103){name brand ncm dateRequest image}}";
		Map<String, Map<String, Object>> data = graphQL.execute(query).getData();
		// The expected image is the Base64 of the same file the server sends for this EAN.
		String image = Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of("stubs/ean/api/gtin/7891000100103")));
		assertThat(data.get("product")).containsEntry("name", "Leite Condensado").containsEntry("brand", "Moca")
				.containsEntry("ncm", 19019020L).containsEntry("image", image);

		// Once the server is stopped, any new HTTP call would fail, so equal data shows that the
		// product and image came from the caches.
		server.stop(0);
		assertThat(graphQL.execute(query).<Object>getData()).isEqualTo(data);
	}

	@Test
	void withoutTheFlagNoBeanLoads() {
		new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(MEanAutoConfiguration.class))
				.run(context -> assertThat(context).doesNotHaveBean(MEanService.class));
	}

}
