// Bukkit stand-in.
package org.bukkit.configuration;

/**
 * Only the cause constructor exists here; Bukkit also has no-argument and message constructors.
 */
public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) {
		super(cause);
	}
}
