package app.util;

import java.util.logging.Logger;

/**
 * Holds a shared zero constant; loading the class also looks up its logger.
 */
public abstract class LogConstants {

	/**
	 * Zero value
	 */
	public static final int ZERO = 0;

	static {
		// The logger is fetched only for its side effect; the result is discarded.
		Logger.getLogger(LogConstants.class.getName());
	}
}
