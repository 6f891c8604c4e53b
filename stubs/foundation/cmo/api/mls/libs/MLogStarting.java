// Stand-in for the shared library's start-up logger.
package foundation.cmo.api.mls.libs;

import org.slf4j.LoggerFactory;

public class MLogStarting {

	public void log(Object source) {
		LoggerFactory.getLogger(source.getClass()).info("Starting {}", source.getClass().getSimpleName());
	}

}
