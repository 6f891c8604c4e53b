/*
 * Fetches product descriptions and images from the EAN service at the configured url and caches
 * them per EAN in two concurrent maps that live as long as this object. Images are stored as
 * Base64 text, and getImage looks them up by the EAN of the given product.
 */
package foundation.cmo.api.mls.ean.autoconfigure.services;

import foundation.cmo.api.mls.ean.services.graphql.ean.MProduct;

import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.client.RestTemplate;

public class MEanCache {

	@Value("${cmo.foundation.ean.api.url:http://www.eanpictures.com.br:9000}")
	private String url;

	private final RestTemplate rest = new RestTemplate();

	private final Map<Long, MProduct> products = new ConcurrentHashMap<>();

	private final Map<Long, String> images = new ConcurrentHashMap<>();

	public MProduct getProductCache(Long ean) {
		// computeIfAbsent fetches each EAN at most once, and if the request throws, nothing is
		// stored and the exception reaches the caller.
		return products.computeIfAbsent(ean, key -> {
			MProduct product = rest.getForObject(url + "/api/desc/{ean}", MProduct.class, key);
			// The date is set only on the first fetch, so later cache hits return the same object
			// with its original request time.
			product.setDateRequest(new Date());
			return product;
		});
	}

	public String getImage(MProduct product) {
		return images.computeIfAbsent(product.getEan(),
				key -> Base64.getEncoder().encodeToString(rest.getForObject(url + "/api/gtin/{ean}", byte[].class, key)));
	}

}
