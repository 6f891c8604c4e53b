/*
 * Binds the same enable flag that the auto-configuration's condition checks, and Lombok generates
 * its accessors.
 */
package foundation.cmo.api.mls.ean.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

import lombok.Data;

@Data
@ConfigurationProperties(prefix = "foundation.cmo.api.mls.ean")
public class MEanProperties {

	private boolean enable;

}
