/*
 * Logs in with the host, port, mandant and password from the arguments, prints the id, such and
 * name of each record a query returns, renames the record BOLT and saves it, then queries again to
 * print the new name.
 */
import de.dalrivex.ceks.jedp.EDPEditor;
import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.ceks.jedp.EDPQuery;
import de.dalrivex.ceks.jedp.EDPSession;

/**
 * Logs in to an EDP server, lists the parts, and changes the name of one.
 * Arguments: host port mandant password
 */
public class EDPExample {
	public static void main(String[] args) throws Exception {
		EDPSession session = EDPFactory.createEDPSession();
		// The port is parsed here, so a non-numeric second argument throws before any session
		// exists.
		session.beginSession(args[0], Integer.parseInt(args[1]), args[2], args[3], "EDPExample");
		try {
			EDPQuery query = session.createQuery();
			query.startQuery("2:1", "such", "id,such,name");
			while (query.getNextRecord()) {
				System.out.println(query.getField("id") + " " + query.getField("such") + ": " + query.getField("name"));
			}
			EDPEditor editor = session.createEditor();
			editor.beginEdit("2", "BOLT");
			editor.setFieldVal("name", "Bolt M8 zinc-plated");
			editor.endEditSave();
			// Reuses the earlier query object with four arguments.
			query.startQuery("2:1", "", "such=BOLT", "name");
			query.getNextRecord();
			System.out.println("BOLT is now: " + query.getField("name"));
		} finally {
			// Runs even when a query or edit throws, so the session is always ended once it has
			// begun.
			session.endSession();
		}
	}
}
