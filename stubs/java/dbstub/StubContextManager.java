package dbstub;

import de.dalrivex.ceks.jedp.EDPConnectionProperties;
import de.dalrivex.ceks.jedp.EDPCredentialsProvider;
import de.dalrivex.erp.db.ContextManager;
import de.dalrivex.erp.db.DbContext;

/**
 * Stand-in provider of the outside database-object library (registered in
 * {@code META-INF/services}): hands out contexts that know what they were created for and whether
 * they are closed. They reach no database.
 */
public class StubContextManager implements ContextManager {

	/** A context: the session it was created for, open until closed. */
	public static final class StubDbContext implements DbContext {
		private final String description;
		private boolean closed;

		StubDbContext(String description) {
			this.description = description;
		}

		@Override
		public void close() {
			closed = true;
		}

		@Override
		public String toString() {
			return description + (closed ? " (closed)" : "");
		}
	}

	@Override
	public DbContext getServerContext() {
		return new StubDbContext("server context");
	}

	@Override
	public DbContext createClientContext(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentials) {
		return new StubDbContext("client context " + connectionProperties.getAppName() + " of "
				+ (credentials.getPassword() == null || credentials.getPassword().isEmpty() ? "no one" : "a login"));
	}
}
