/*
 * Minimal Spring Boot application that the tests start to obtain the auto-configured GraphQL
 * beans.
 */
package foundation.cmo.api.mls.ean.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MEanExample {

	public static void main(String[] args) {
		SpringApplication.run(MEanExample.class, args);
	}

}
