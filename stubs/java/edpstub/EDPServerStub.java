package edpstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ERP's EDP server, which can't be had here: a plain server on loopback that
 * speaks the EDP line protocol of the jedp client and answers every request from an in-memory
 * store loaded from a data file (see {@code stubs/edp-data.txt}). It is no ERP: it keeps
 * databases, groups, fields and records, and edits them the way the client's requests ask.
 *
 * <pre>java -cp target/classes edpstub.EDPServerStub PORT DATAFILE</pre>
 */
public class EDPServerStub implements AutoCloseable {

	/** Column names of the database, group and field lists, at the positions of EDPConstants. */
	static final List<String> DATABASE_COLUMNS = Arrays.asList("name", "nr", "editflag", "masterdata", "additional",
			"classname", "configured");
	static final List<String> GROUP_COLUMNS = Arrays.asList("dbname", "dbnr", "name", "nr", "editflag", "tableflag",
			"searchext", "headpersistent", "tablepersistent", "headquoted", "tablequoted", "tablequotestable",
			"headorigdbnr", "headoriggrpnr", "tableorigdbnr", "tableoriggrpnr", "singleobject", "classname",
			"characbar", "configured", "selectable", "masterdata");
	static final List<String> FIELD_COLUMNS = Arrays.asList("name", "type", "length", "desc", "ekstype", "intab",
			"skip", "englname", "scrprot", "priodisp", "prioedit", "custom", "alias", "origname", "meaning",
			"meaningdic", "meaningmsgnr", "prompt", "promptdic", "promptmsgnr", "headtext", "headtextdic",
			"headtextmsgnr", "actprompt", "actpromptdic", "actpromptmsgnr", "actheadtext", "actheadtextdic",
			"actheadtextmsgnr", "origtype", "primaryname", "selectable", "hasconstraint", "origdeftype");
	/** Column names of the other meta queries, at the positions of EDPConstants. */
	static final List<String> TABLE_COLUMNS = Arrays.asList("name", "desc", "num", "type", "typestr", "dbnr", "dbname",
			"groupbits", "groupnrs", "groupnames", "tableflag", "aliveflag", "prio");
	static final List<String> KEY_COLUMNS = Arrays.asList("name", "range", "aliverecs", "fields", "dbnr", "groupbits",
			"groupnames", "condtype", "istabkey", "aliveflag", "nr", "custom", "primaryname", "constname", "groupnrs",
			"keycount", "identifier");
	static final List<String> ENUM_COLUMNS = Arrays.asList("name", "desc", "emptyvalid", "maxposlen", "classname",
			"maxposbdesclen", "id", "acttype", "briefdesc", "menu", "custom");
	static final List<String> ENUMPOS_COLUMNS = Arrays.asList("code", "text", "briefdesc", "universal", "identifier",
			"langindep");
	static final List<String> MESSAGE_COLUMNS = Arrays.asList("dictionary", "number", "langcode", "text");
	static final List<String> REFINFO_COLUMNS = Arrays.asList("dbnr", "dbname", "grpnr", "grpname", "echotype", "echolen");
	static final List<String> FLDTEST_COLUMNS = Arrays.asList("rc", "errnr", "errmsg", "value");
	static final List<String> INFOSYS_COLUMNS = Arrays.asList("id", "num", "swd", "workingdir", "prio", "standard", "desc",
			"classname");
	static final List<String> DBCMD_COLUMNS = Arrays.asList("databasenr", "groupnr", "cmd", "withobject", "cmdno",
			"cmdword", "edptoken", "prio");
	static final List<String> TYPEDCMD_COLUMNS = Arrays.asList("cmd", "cmdno", "cmdword", "prio");
	static final List<String> PROCEDURE_COLUMNS = Arrays.asList("name", "descr", "classname", "parameters", "resulttype",
			"resultobjecttype", "fields");
	static final List<String> TYPEINFO_COLUMNS = Arrays.asList("type", "acttype", "datatype", "maxlen", "maxlinelen",
			"multiline", "universal", "langindep", "hidden", "echotype", "subtypenumber", "positiveonly", "blankwhenzero",
			"intdigits", "intgrouping", "fracdigits", "trailingzeros", "origtype");
	static final List<String> VARREF_COLUMNS = Arrays.asList("name", "type");
	/** The date forms of the date modes. */
	static final Map<String, String> DATE_FORMS = Map.of("EKS", "dd.MM.yy", "EKS4", "dd.MM.yyyy", "SORT", "yyyyMMdd",
			"ISO", "yyyy-MM-dd");
	/** The session state {@code DATE(mode)}. */
	static final Pattern DATE_OPTION = Pattern.compile("DATE\\((.*)\\)");
	/** A reference type: {@code P<db>}, {@code PS<db>} or {@code ID<db>}, each with {@code :<group>} or without. */
	static final Pattern REFERENCE_TYPE = Pattern.compile("(P|PS|ID)([0-9]+)(?::([0-9]+))?");
	/** The echo of each form of reference type, and the field it shows if any. */
	static final Map<String, String> ECHOES = Map.of("P", "NUM", "PS", "SW", "ID", "REF");
	static final Map<String, String> ECHO_FIELDS = Map.of("P", "nummer", "PS", "such");

	/** A record: its table ({@code db:group}), id, reference, head values and table rows. */
	public static final class Rec {
		public String table;
		public String id;
		public String ref;
		public final Map<String, String> head = new LinkedHashMap<>();
		public final List<Map<String, String>> rows = new ArrayList<>();

		Rec copy() {
			Rec copy = new Rec();
			copy.table = table;
			copy.id = id;
			copy.ref = ref;
			copy.head.putAll(head);
			for (Map<String, String> row : rows) {
				copy.rows.add(new LinkedHashMap<>(row));
			}
			return copy;
		}

		public String db() {
			return table.split(":")[0];
		}

		/** The values of the head (row 0) or of a table row. */
		Map<String, String> valuesOf(int row) {
			return row == 0 ? head : rows.get(row - 1);
		}

		public String group() {
			return table.split(":")[1];
		}

		/**
		 * A field's value; {@code id}, {@code ref}, {@code dnr} and {@code gruppe} name the record
		 * itself. A field name may carry a table prefix ({@code 1:zid}) or a display variant
		 * ({@code name(universal)}).
		 */
		String value(String field, Map<String, String> row) {
			field = plainName(field);
			switch (field) {
			case "id":
				return id;
			case "ref":
				return ref;
			case "dnr":
				return db();
			case "gruppe":
				return group();
			default:
			}
			String value = head.get(field);
			if (value == null && row != null) {
				value = row.get(field);
			}
			return value == null ? "" : value;
		}
	}

	static String plainName(String field) {
		return field.replaceFirst("^[0-9]+:", "").replaceFirst("\\(.*\\)$", "");
	}

	/** The in-memory store all connections share. */
	public static final class Store {
		public String password = "";
		public final List<Map<String, String>> databases = new ArrayList<>();
		public final List<Map<String, String>> groups = new ArrayList<>();
		public final List<Map<String, String>> fields = new ArrayList<>();
		public List<Rec> records = new ArrayList<>();
		public final Map<String, String> options = new HashMap<>();
		/** The states of the installation and its user that no session computes. */
		final Map<String, String> states = new HashMap<>();
		/** The data lines of the other kinds (key, message, ...), by kind. */
		final Map<String, List<Map<String, String>>> lists = new HashMap<>();
		final Map<String, Object> locks = new HashMap<>();
		int lastId;
		int sessions;

		/**
		 * Reads the data file: one object a line, {@code kind|field|...}; attributes as
		 * {@code key=value}; a {@code row} line adds a table row to the record before it.
		 */
		static Store load(Path dataFile) throws IOException {
			Store store = new Store();
			Rec last = null;
			for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				List<String> f = split(line);
				switch (f.get(0)) {
				case "password":
					store.password = f.get(1);
					break;
				case "option":
					store.options.putAll(attributes(f, 1));
					break;
				case "state":
					store.states.putAll(attributes(f, 1));
					break;
				case "database":
					store.databases.add(attributes(f, 1));
					break;
				case "group":
					store.groups.add(attributes(f, 1));
					break;
				case "field":
					store.fields.add(attributes(f, 1));
					break;
				case "record":
					last = new Rec();
					last.table = f.get(1);
					last.id = f.get(2);
					last.ref = f.get(3);
					last.head.putAll(attributes(f, 4));
					store.records.add(last);
					store.lastId = Math.max(store.lastId, idNumber(last.id));
					break;
				case "row":
					last.rows.add(attributes(f, 1));
					break;
				case "key":
				case "message":
				case "infosystem":
				case "dbcommand":
				case "typedcommand":
				case "procedure":
				case "datatype":
				case "varref":
					store.lists.computeIfAbsent(f.get(0), k -> new ArrayList<>()).add(attributes(f, 1));
					break;
				default:
					throw new IOException("unknown line: " + line);
				}
			}
			return store;
		}

		static Map<String, String> attributes(List<String> f, int from) {
			Map<String, String> map = new LinkedHashMap<>();
			for (String a : f.subList(from, f.size())) {
				int eq = a.indexOf('=');
				map.put(a.substring(0, eq), a.substring(eq + 1));
			}
			return map;
		}

		/** @return the record with this id or reference, null if there is none */
		public synchronized Rec find(String db, String idOrRef) {
			Map<String, String> database = db == null || db.isEmpty() ? null : database(db);
			for (Rec rec : records) {
				if ((db == null || db.isEmpty() || database != null && database.get("nr").equals(rec.db()))
						&& (rec.id.equals(idOrRef) || rec.ref.equals(idOrRef))) {
					return rec;
				}
			}
			return null;
		}

		Map<String, String> database(String nameOrNr) {
			for (Map<String, String> db : databases) {
				if (db.get("nr").equals(nameOrNr) || db.get("name").equalsIgnoreCase(nameOrNr)) {
					return db;
				}
			}
			return null;
		}

		List<Map<String, String>> groups(String db) {
			List<Map<String, String>> result = new ArrayList<>();
			Map<String, String> database = database(db);
			for (Map<String, String> group : groups) {
				if (database != null && group.get("dbnr").equals(database.get("nr"))) {
					result.add(group);
				}
			}
			return result;
		}

		/** The fields of {@code db[:group[:K|T]]}, the database given by number or name. */
		List<Map<String, String>> fields(String table) {
			String[] t = table.split(":");
			Map<String, String> db = database(t[0]);
			return db == null ? new ArrayList<>() : fields(db.get("nr"), t.length > 1 ? t[1] : null, t.length > 2 ? t[2] : null);
		}

		/** @return the fields of a group's (or, without group, a database's) head ({@code K}) or table ({@code T}) */
		List<Map<String, String>> fields(String db, String group, String part) {
			List<Map<String, String>> result = new ArrayList<>();
			for (Map<String, String> field : fields) {
				if (field.get("db").equals(db) && (group == null || field.get("grp").equals(group))
						&& (part == null || field.get("part").equals(part))) {
					result.add(field);
				}
			}
			return result;
		}

		Map<String, String> field(String db, String group, String part, String name) {
			for (Map<String, String> field : fields(db, group, part)) {
				if (field.get("name").equals(plainName(name))) {
					return field;
				}
			}
			return null;
		}

		/** @return the number of a database given by number or name; the name itself if there is none */
		String databaseNr(String nameOrNr) {
			Map<String, String> db = database(nameOrNr);
			return db == null ? nameOrNr : db.get("nr");
		}

		/** @return the group of a database by its number or name, null if there is none */
		Map<String, String> group(String db, String nrOrName) {
			for (Map<String, String> group : groups(db)) {
				if (group.get("nr").equals(nrOrName) || group.get("name").equalsIgnoreCase(nrOrName)) {
					return group;
				}
			}
			return null;
		}

		/** The field's type for query metadata; empty for the record's own fields. */
		String type(String db, String group, String name) {
			for (Map<String, String> field : fields(db, group, null)) {
				if (field.get("name").equals(plainName(name))) {
					return field.get("type");
				}
			}
			return "";
		}

		synchronized String newId(String db) {
			return "(" + (++lastId) + "," + db + ",0)";
		}

		static int idNumber(String id) {
			try {
				return Integer.parseInt(id.replaceAll("^\\(|,.*$", ""));
			} catch (NumberFormatException e) {
				return 0;
			}
		}
	}

	private final ServerSocket serverSocket;
	private final Store store;
	private final Path dataDir;

	private EDPServerStub(int port, Path dataFile) throws IOException {
		this.store = Store.load(dataFile);
		this.dataDir = dataFile.toAbsolutePath().getParent();
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, "edp-stub");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/**
	 * Starts the stand-in on loopback; port 0 takes a free one.
	 */
	public static EDPServerStub start(int port, Path dataFile) throws IOException {
		return new EDPServerStub(port, dataFile);
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public Store store() {
		return store;
	}

	@Override
	public void close() throws IOException {
		serverSocket.close();
	}

	private void accept() {
		while (!serverSocket.isClosed()) {
			try {
				Socket socket = serverSocket.accept();
				Thread session = new Thread(() -> new Session(socket).run(), "edp-stub-session");
				session.setDaemon(true);
				session.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: EDPServerStub PORT DATAFILE");
			System.exit(2);
		}
		EDPServerStub stub = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("EDP stand-in listening on 127.0.0.1:" + stub.getPort());
		Thread.currentThread().join();
	}

	/** Splits a line at unescaped {@code |} and resolves the escapes. */
	static List<String> split(String line) {
		List<String> fields = new ArrayList<>();
		StringBuilder field = new StringBuilder();
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '\\' && i + 1 < line.length()) {
				char e = line.charAt(++i);
				field.append(e == 'n' ? '\n' : e == 'r' ? '\r' : e == '0' ? '\0' : e);
			} else if (c == '|') {
				fields.add(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		fields.add(field.toString());
		return fields;
	}

	static String escape(String value) {
		StringBuilder s = new StringBuilder();
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\n':
				s.append("\\n");
				break;
			case '\r':
				s.append("\\r");
				break;
			case '\0':
				s.append("\\0");
				break;
			case '|':
			case '\\':
				s.append('\\').append(c);
				break;
			default:
				s.append(c);
			}
		}
		return s.toString();
	}

	/** An open editor: the record it works on, a copy kept until saved, and its action. */
	static final class Editor {
		Rec original;
		Rec work;
		String action;
		boolean active;
		boolean modified;
		int currentRow;
		int freeTextPos;
		/** The field last written, the typed command that started the editor. */
		String field = "";
		String typedCommand = "";
		/** {@code row|field} of the free text the SFT just before wrote, which the next one continues. */
		String freeTextTarget;
		/** {@code SEO}: the change type and the head and table fields observed. */
		String[] observation;
		/** The observed changes not yet read: type, range, row, field. */
		final List<String[]> changes = new ArrayList<>();
		/** The row number each row had when the editor started, by the row itself. */
		final Map<Map<String, String>, Integer> origRows = new IdentityHashMap<>();

		void load(Rec rec) {
			original = rec;
			work = rec.copy();
			origRows.clear();
			for (int i = 0; i < work.rows.size(); i++) {
				origRows.put(work.rows.get(i), i + 1);
			}
		}

		/** Whether the editor only views or deletes its record, so that its fields can't be written. */
		boolean readOnly() {
			return action.equals("VIEW") || action.equals("DELETE");
		}

		/** @return the row number the row had when the editor started, 0 for the head or a new row */
		int origRow(int row) {
			return row < 1 || row > work.rows.size() ? 0 : origRows.getOrDefault(work.rows.get(row - 1), 0);
		}

		/** @return the values of a row (0 the head) when the editor started; none for a new row or record */
		Map<String, String> oldValues(int row) {
			return original == null ? new HashMap<>() : row == 0 ? original.head
					: origRow(row) == 0 ? new HashMap<>() : original.rows.get(origRow(row) - 1);
		}
	}

	/** Answers the requests of one connection. */
	final class Session implements Runnable {
		private final Socket socket;
		private Writer out;
		private final Map<String, Editor> editors = new HashMap<>();
		private final Map<String, List<String>> pending = new HashMap<>();
		private final Map<String, Integer> dataSetSizes = new HashMap<>();
		private final Map<String, String> options = new HashMap<>(store.options);
		/** The test flags set, by number. */
		private final Map<String, String> testFlags = new HashMap<>();
		private final LocalDate startDate = LocalDate.now();
		private final int clientId;
		private List<Rec> transactionSnapshot;
		private String mandant = "";
		private String user = "";
		/** The client's version, web login flag and session mode from its login. */
		private String clientVersion;
		private String webUser;
		private String sessionMode;
		private boolean loggedIn;
		private int commandCount;

		Session(Socket socket) {
			this.socket = socket;
			synchronized (store) {
				this.clientId = ++store.sessions;
			}
		}

		@Override
		public void run() {
			try (Socket s = socket) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
				send("S", "0", "3", "VERSION");
				out.flush();
				String line;
				while ((line = in.readLine()) != null) {
					List<String> f = split(line.replace("\r", ""));
					if (f.get(0).equals("BRQ")) {
						continue;
					}
					commandCount++;
					String tid = f.get(1);
					synchronized (store) {
						answer(f.get(0), tid, f.subList(2, f.size()));
					}
					out.flush();
					if (f.get(0).equals("END")) {
						return;
					}
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				releaseLocks();
			}
		}

		private void send(String... fields) throws IOException {
			StringBuilder line = new StringBuilder(fields[0]).append('|').append(fields[1]);
			for (int i = 2; i < fields.length; i++) {
				line.append('|').append(escape(fields[i] == null ? "" : fields[i]));
			}
			out.write(line.append('\n').toString());
		}

		private void ack(String tid) throws IOException {
			send("ACK", tid);
		}

		/** Refuses a request: an error message, then NAK. */
		private void nak(String tid, String message, int number) throws IOException {
			send("E", tid, message, "ERROR", String.valueOf(number), "0", "", "");
			send("NAK", tid, message, String.valueOf(number), "");
		}

		private String arg(List<String> args, int index) {
			return index < args.size() ? args.get(index) : "";
		}

		private void answer(String cmd, String tid, List<String> a) throws IOException {
			if (!loggedIn && !Arrays.asList("SET", "CHM", "LGN", "END").contains(cmd)) {
				nak(tid, "not logged in", 1);
				return;
			}
			switch (cmd) {
			case "SET":
				if (arg(a, 0).equals("TESTFLAG")) {
					testFlags.put(arg(a, 1), arg(a, 2));
				} else {
					// a boolean option is kept as 1 or 0
					options.put(arg(a, 0), arg(a, 1).equals("true") ? "1" : arg(a, 1).equals("false") ? "0" : arg(a, 1));
				}
				ack(tid);
				break;
			case "CHM":
				mandant = arg(a, 0);
				ack(tid);
				break;
			case "LGN":
				if (!store.password.equals(arg(a, 0))) {
					nak(tid, "wrong password", 2);
				} else {
					loggedIn = true;
					clientVersion = arg(a, 2);
					webUser = arg(a, 8);
					sessionMode = arg(a, 9).isEmpty() ? "USER" : arg(a, 9);
					user = arg(a, 7);
					if (!arg(a, 1).isEmpty()) {
						mandant = arg(a, 1);
					}
					ack(tid);
				}
				break;
			case "END":
				ack(tid);
				break;
			case "SHO":
				show(tid, arg(a, 0), arg(a, 1));
				break;
			case "TA":
				transaction(tid, arg(a, 0));
				break;
			case "LCK":
				lock(tid, arg(a, 0) + ":" + arg(a, 1), arg(a, 2), arg(a, 3));
				break;
			case "XSH":
				shell(tid, arg(a, 0));
				break;
			case "GDN":
				metaList(tid, databases(arg(a, 0)), DATABASE_COLUMNS, arg(a, 1));
				break;
			case "GGN":
				metaList(tid, store.groups(arg(a, 0)), GROUP_COLUMNS, arg(a, 2));
				break;
			case "GFN":
				metaList(tid, fieldList(arg(a, 0)), FIELD_COLUMNS, arg(a, 4));
				break;
			case "EXQ":
				query(tid, arg(a, 0), arg(a, 1), arg(a, 2), arg(a, 8));
				break;
			case "RDP":
				readRecords(tid, arg(a, 0), arg(a, 1), arg(a, 2).equals("1"), arg(a, 4));
				break;
			case "GNR":
				nextRecords(tid);
				break;
			case "GTN":
				metaList(tid, tables(arg(a, 0)), TABLE_COLUMNS, arg(a, 2));
				break;
			case "GKN":
				metaList(tid, lookUp("key", "dbnr", store.databaseNr(arg(a, 0).split(":")[0]), "name", arg(a, 1)),
						KEY_COLUMNS, arg(a, 3));
				break;
			case "GAZ":
				enumerations(tid, arg(a, 0), arg(a, 1).equals("POS"), arg(a, 2).equals("1"), arg(a, 3));
				break;
			case "GMT":
				metaList(tid, messages(arg(a, 0), arg(a, 1), arg(a, 2), arg(a, 3), arg(a, 4).equals("1")), MESSAGE_COLUMNS,
						arg(a, 5));
				break;
			case "GRI":
				metaList(tid, referenceInfo(arg(a, 0)), REFINFO_COLUMNS, arg(a, 1));
				break;
			case "TFV":
				testValues(tid, a);
				break;
			case "GIS":
				metaList(tid, lookUp("infosystem", "swd", arg(a, 0), "workingdir", arg(a, 1)), INFOSYS_COLUMNS, arg(a, 4));
				break;
			case "GCI":
				commands(tid, a);
				break;
			case "GPI":
				metaList(tid, lookUp("procedure", "name", arg(a, 0)), PROCEDURE_COLUMNS, arg(a, 1));
				break;
			case "XSP":
				executeProcedure(tid, a);
				break;
			case "GTI":
				metaList(tid, lookUp("datatype", "type", arg(a, 0)), TYPEINFO_COLUMNS, arg(a, 1));
				break;
			case "GVR":
				metaList(tid, lookUp("varref", "reftype", arg(a, 0).isEmpty() ? "INFOSYS" : arg(a, 0)), VARREF_COLUMNS,
						arg(a, 1));
				break;
			default:
				edit(cmd, tid, a);
			}
		}

		/**
		 * {@code SHO}: the session's options, the states of the data file and those the session
		 * computes; {@code DATE(mode)} in the form of the mode, {@code TESTFLAG} with the flag's
		 * number.
		 */
		private void show(String tid, String name, String arg) throws IOException {
			if (name.equals("TESTFLAG")) {
				send("D", tid, name, arg, testFlags.getOrDefault(arg, "0"));
				ack(tid);
				return;
			}
			Map<String, String> values = new LinkedHashMap<>(options);
			values.putAll(store.states);
			values.put("EDPVERSION", clientVersion);
			values.put("WEBUSER", webUser);
			values.put("SESSIONMODE", sessionMode);
			values.put("MANDANT", mandant);
			values.put("MANDDIR", dataDir.toString());
			values.put("MANDDIRUNC", dataDir.toString());
			values.put("HOMEDIR", System.getProperty("user.dir"));
			values.put("HOMEDIRUNC", System.getProperty("user.dir"));
			values.put("USERNAME", user);
			values.put("LOGINNAME", user);
			values.put("SERVERPID", String.valueOf(ProcessHandle.current().pid()));
			values.put("TIMEZONE", TimeZone.getDefault().getID());
			values.put("DATE", date(options.get("DATEMODE"), LocalDate.now()));
			values.put("STARTDATE", date(options.get("DATEMODE"), startDate));
			values.put("DBCLIENTID", String.valueOf(clientId));
			values.put("TOTALCMDCOUNT", String.valueOf(commandCount));
			Matcher date = DATE_OPTION.matcher(name);
			if (date.matches() && DATE_FORMS.containsKey(date.group(1))) {
				values.put(name, date(date.group(1), LocalDate.now()));
			}
			if (name.isEmpty()) {
				for (Map.Entry<String, String> e : values.entrySet()) {
					send("D", tid, e.getKey(), e.getValue());
				}
			} else if (values.containsKey(name)) {
				send("D", tid, name, values.get(name));
			} else {
				nak(tid, "unknown option " + name, 3);
				return;
			}
			ack(tid);
		}

		private String date(String mode, LocalDate date) {
			return date.format(DateTimeFormatter.ofPattern(DATE_FORMS.getOrDefault(mode, DATE_FORMS.get("EKS"))));
		}

		private void transaction(String tid, String action) throws IOException {
			if (action.equals("START") && transactionSnapshot != null) {
				nak(tid, "transaction already running", 4);
				return;
			} else if (action.equals("START")) {
				transactionSnapshot = new ArrayList<>();
				for (Rec rec : store.records) {
					transactionSnapshot.add(rec.copy());
				}
			} else if (transactionSnapshot == null) {
				nak(tid, "no transaction", 4);
				return;
			} else {
				if (action.equals("ABORT")) {
					store.records = transactionSnapshot;
				}
				transactionSnapshot = null;
			}
			ack(tid);
		}

		/** {@code LCK}: takes the lock, waiting for another session's hold as the behaviour asks, or releases it. */
		private void lock(String tid, String name, String mode, String behaviour) throws IOException {
			if (mode.equals("UNLOCK")) {
				if (store.locks.get(name) == this) {
					store.locks.remove(name);
					store.notifyAll();
				}
			} else {
				Object owner = awaitLock(name, behaviour);
				if (owner != null && owner != this) {
					nak(tid, "locked: " + name, 2154);
					return;
				}
				store.locks.put(name, this);
			}
			ack(tid);
		}

		/**
		 * Waits while another session holds the lock: not at all for {@code NOWAIT}, up to n
		 * seconds for {@code WAIT:n}, until it is released for {@code WAIT}. The other sessions go
		 * on meanwhile, since waiting gives up the store.
		 *
		 * @return the lock's owner when the wait ends, null if it is free
		 */
		private Object awaitLock(String name, String behaviour) {
			long end = behaviour.equals("WAIT") ? Long.MAX_VALUE : behaviour.startsWith("WAIT:")
					? System.currentTimeMillis() + 1000L * Integer.parseInt(behaviour.substring(5)) : 0;
			try {
				for (long now = System.currentTimeMillis(); store.locks.get(name) != null && !own(store.locks.get(name))
						&& now < end; now = System.currentTimeMillis()) {
					store.wait(end == Long.MAX_VALUE ? 0 : end - now);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return store.locks.get(name);
		}

		/** Whether a lock's owner is this session or one of its editors. */
		private boolean own(Object owner) {
			return owner == this || editors.containsValue(owner);
		}

		private void releaseLocks() {
			synchronized (store) {
				store.locks.values().removeIf(this::own);
				store.notifyAll();
			}
		}

		/** Runs the command with /bin/sh: its output as text messages, its exit status as data. */
		private void shell(String tid, String command) throws IOException {
			try {
				Process process = new ProcessBuilder("/bin/sh", "-c", command).redirectErrorStream(true).start();
				process.getOutputStream().close();
				for (String line : new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
					if (!line.isEmpty()) {
						send("S", tid, line, "TEXT", "0", "0", "", "");
					}
				}
				send("D", tid, String.valueOf(process.waitFor()));
				ack(tid);
			} catch (InterruptedException e) {
				nak(tid, "interrupted", 5);
			}
		}

		private List<Map<String, String>> databases(String name) {
			if (name.isEmpty()) {
				return store.databases;
			}
			Map<String, String> db = store.database(name);
			return db == null ? new ArrayList<>() : Arrays.asList(db);
		}

		/** The fields of {@code db[:group[:K|T]]}, each with its values for the field columns. */
		private List<Map<String, String>> fieldList(String table) {
			List<Map<String, String>> result = new ArrayList<>();
			for (Map<String, String> field : store.fields(table)) {
				Map<String, String> row = new HashMap<>(field);
				row.putIfAbsent("ekstype", field.get("type"));
				row.putIfAbsent("origname", field.get("name"));
				row.put("intab", field.get("part").equals("T") ? "1" : "0");
				result.add(row);
			}
			return result;
		}

		/**
		 * The data lines of a kind whose attributes each have one of the comma-separated values
		 * given, ignoring case; an empty value asks for any.
		 */
		private List<Map<String, String>> lookUp(String kind, String... attributeValues) {
			List<Map<String, String>> result = new ArrayList<>();
			for (Map<String, String> item : store.lists.getOrDefault(kind, new ArrayList<>())) {
				boolean met = true;
				for (int i = 0; met && i < attributeValues.length; i += 2) {
					met = attributeValues[i + 1].isEmpty() || Arrays.asList(attributeValues[i + 1].toUpperCase().split(","))
							.contains(item.getOrDefault(attributeValues[i], "").toUpperCase());
				}
				if (met) {
					result.add(item);
				}
			}
			return result;
		}

		/** {@code GTN}: a table a database, with its groups; those whose names start with the string. */
		private List<Map<String, String>> tables(String start) {
			List<Map<String, String>> tables = new ArrayList<>();
			for (Map<String, String> db : store.databases) {
				if (db.get("name").toUpperCase().startsWith(start.toUpperCase())) {
					List<String> nrs = new ArrayList<>();
					List<String> names = new ArrayList<>();
					Map<String, String> table = new HashMap<>(db);
					for (Map<String, String> group : store.groups(db.get("nr"))) {
						nrs.add(group.get("nr"));
						names.add(group.get("name"));
						if ("1".equals(group.get("tableflag"))) {
							table.put("tableflag", "1");
						}
					}
					table.put("num", db.get("nr"));
					table.put("dbnr", db.get("nr"));
					table.put("dbname", db.get("name"));
					table.put("groupnrs", String.join(",", nrs));
					table.put("groupnames", String.join(",", names));
					tables.add(table);
				}
			}
			return tables;
		}

		/**
		 * {@code GAZ}: the enumerations (records of 107:1) the name (search word, number or id)
		 * names, all without one; with POS the items, one a table row (empty ones on request).
		 */
		private void enumerations(String tid, String name, boolean items, boolean withEmpty, String withMeta)
				throws IOException {
			List<Map<String, String>> result = new ArrayList<>();
			for (Rec rec : select("107:1", "")) {
				if (!name.isEmpty() && !name.equalsIgnoreCase(rec.head.get("such")) && !name.equals(rec.head.get("nummer"))
						&& !name.equals(rec.id)) {
					continue;
				}
				int maxLength = 0;
				for (int i = 0; i < rec.rows.size(); i++) {
					String text = rec.rows.get(i).getOrDefault("aebez", "");
					maxLength = Math.max(maxLength, text.length());
					if (items && (withEmpty || !text.isEmpty())) {
						result.add(Store.attributes(Arrays.asList("code=" + (i + 1), "text=" + text, "universal=" + text,
								"identifier=" + rec.rows.get(i).getOrDefault("vaufzelem", "")), 0));
					}
				}
				if (!items) {
					result.add(Store.attributes(Arrays.asList("name=" + rec.value("such", null), "desc="
							+ rec.value("namebspr", null), "id=" + rec.id, "maxposlen=" + maxLength), 0));
				}
			}
			metaList(tid, result, items ? ENUMPOS_COLUMNS : ENUM_COLUMNS, withMeta);
		}

		/**
		 * {@code GMT}: the messages of the dictionaries, numbers ({@code n}, {@code from-to}) and
		 * languages asked for (all where none are), whose text contains the filter.
		 */
		private List<Map<String, String>> messages(String dictionaries, String numbers, String languages, String filter,
				boolean ignoreCase) {
			List<Map<String, String>> result = new ArrayList<>();
			for (Map<String, String> message : lookUp("message", "dictionary", dictionaries, "langcode", languages)) {
				String text = message.get("text");
				int number = Integer.parseInt(message.get("number"));
				boolean found = numbers.isEmpty() || numbers.equals("null") || numbers.equals("*");
				for (String range : numbers.split(",")) {
					String[] fromTo = range.trim().split("-");
					if (!found && fromTo[0].matches("[0-9]+")) {
						found = number >= Integer.parseInt(fromTo[0]) && number <= Integer.parseInt(fromTo[fromTo.length - 1]);
					}
				}
				if (found && (ignoreCase ? text.toUpperCase().contains(filter.toUpperCase()) : text.contains(filter))) {
					result.add(message);
				}
			}
			return result;
		}

		/**
		 * {@code GRI}: the groups the reference types name, each with the echo of the type's form
		 * and the length of the field it shows.
		 */
		private List<Map<String, String>> referenceInfo(String types) {
			List<Map<String, String>> result = new ArrayList<>();
			for (String type : types.split(",")) {
				Matcher reference = REFERENCE_TYPE.matcher(type.trim());
				Map<String, String> db = reference.matches() ? store.database(reference.group(2)) : null;
				for (Map<String, String> group : db == null ? new ArrayList<Map<String, String>>() : store.groups(db.get("nr"))) {
					if (reference.group(3) == null || reference.group(3).equals(group.get("nr"))) {
						Map<String, String> echo = store.field(db.get("nr"), group.get("nr"), "K",
								ECHO_FIELDS.getOrDefault(reference.group(1), ""));
						result.add(Store.attributes(Arrays.asList("dbnr=" + db.get("nr"), "dbname=" + db.get("name"), "grpnr="
								+ group.get("nr"), "grpname=" + group.get("name"), "echotype=" + ECHOES.get(reference.group(1)),
								"echolen=" + (echo == null ? "0" : echo.get("length"))), 0));
					}
				}
			}
			return result;
		}

		/** {@code TFV}: for each reference type and value, whether the value names a record of it, and which. */
		private void testValues(String tid, List<String> a) throws IOException {
			String[] types = arg(a, 0).split(",");
			List<Map<String, String>> result = new ArrayList<>();
			for (int i = 0; i < types.length; i++) {
				Matcher reference = REFERENCE_TYPE.matcher(types[i].trim());
				Rec rec = reference.matches() ? store.find(reference.group(2), arg(a, i + 1)) : null;
				if (rec == null || reference.group(3) != null && !reference.group(3).equals(rec.group())) {
					result.add(Store.attributes(Arrays.asList("rc=0", "errnr=12", "errmsg=" + arg(a, i + 1)
							+ " names no record of type " + types[i]), 0));
				} else {
					result.add(Store.attributes(Arrays.asList("rc=1", "errnr=0", "value=" + rec.id), 0));
				}
			}
			metaList(tid, result, FLDTEST_COLUMNS, arg(a, types.length + 1));
		}

		/**
		 * {@code GCI}: the typed commands or the commands of a database (and group) that the
		 * command string and object mode (2 = either) ask for.
		 */
		private void commands(String tid, List<String> a) throws IOException {
			if (arg(a, 0).equals("TYPEDCMD")) {
				metaList(tid, lookUp("typedcommand", "cmd", arg(a, 4)), TYPEDCMD_COLUMNS, arg(a, 7));
				return;
			}
			String db = store.databaseNr(arg(a, 1));
			Map<String, String> group = store.group(db, arg(a, 2));
			metaList(tid, lookUp("dbcommand", "databasenr", db, "groupnr", group == null ? arg(a, 2) : group.get("nr"), "cmd",
					arg(a, 4), "withobject", arg(a, 5).equals("2") ? "" : arg(a, 5)), DBCMD_COLUMNS, arg(a, 7));
		}

		/**
		 * {@code XSP}: a procedure selects the records of its result type that meet its parameters
		 * ({@code name=value;...}); its fields unless others are asked for.
		 */
		private void executeProcedure(String tid, List<String> a) throws IOException {
			List<Map<String, String>> procedure = lookUp("procedure", "name", arg(a, 0));
			if (arg(a, 0).isEmpty() || procedure.isEmpty()) {
				nak(tid, "unknown procedure " + arg(a, 0), 6);
				return;
			}
			query(tid, procedure.get(0).get("resultobjecttype") + "," + arg(a, 1) + (arg(a, 3).equals("1") ? ";@zeilen=ja" : ""),
					arg(a, 2).isEmpty() ? procedure.get(0).getOrDefault("fields", "") : arg(a, 2), arg(a, 5), arg(a, 6));
		}

		private void metaList(String tid, List<Map<String, String>> items, List<String> columns, String withMeta)
				throws IOException {
			List<String> lines = new ArrayList<>();
			if (withMeta.equals("1")) {
				lines.add(line("DM", tid, "NAME", columns));
				lines.add(line("DM", tid, "ORIGNAME", columns));
			}
			for (Map<String, String> item : items) {
				List<String> values = new ArrayList<>();
				for (String column : columns) {
					values.add(item.getOrDefault(column, ""));
				}
				lines.add(line("D", tid, null, values));
			}
			sendAll(tid, lines, 0);
		}

		private String line(String cmd, String tid, String first, List<String> values) {
			StringBuilder line = new StringBuilder(cmd).append('|').append(tid);
			if (first != null) {
				line.append('|').append(first);
			}
			for (String value : values) {
				line.append('|').append(escape(value));
			}
			return line.toString();
		}

		/** Sends up to {@code size} data lines (all for 0) and keeps the rest for GNR. */
		private void sendAll(String tid, List<String> lines, int size) throws IOException {
			List<String> rest = new ArrayList<>();
			int data = 0;
			for (String line : lines) {
				if (line.startsWith("D|") && size > 0 && data >= size) {
					rest.add(line);
					continue;
				}
				if (line.startsWith("D|")) {
					data++;
				}
				out.write(line + "\n");
			}
			pending.put(tid, rest);
			send("EOD", tid, "1", "", rest.isEmpty() ? "1" : "0");
		}

		private void nextRecords(String tid) throws IOException {
			List<String> rest = pending.getOrDefault(tid, new ArrayList<>());
			sendAll(tid, rest, dataSetSizes.getOrDefault(tid, 0));
		}

		private void query(String tid, String selection, String fieldList, String size, String withMeta)
				throws IOException {
			int comma = selection.indexOf(',');
			String table = comma < 0 ? selection : selection.substring(0, comma);
			String criteria = comma < 0 ? "" : selection.substring(comma + 1);
			List<String> names = fieldNames(table, fieldList);
			boolean byRows = criteria.contains("@zeilen=ja");
			List<String> lines = new ArrayList<>();
			String[] t = table.split(":");
			Map<String, String> db = store.database(t[0]);
			if (withMeta.equals("1")) {
				metaData(tid, db == null ? "" : db.get("nr"), t.length > 1 ? t[1] : null, names, lines);
			}
			Map<String, String> conditions = conditions(criteria);
			for (Rec rec : select(table, criteria)) {
				if (byRows) {
					for (Map<String, String> row : rec.rows) {
						if (matchesRow(rec, row, conditions)) {
							lines.add(line("D", tid, null, values(rec, row, names)));
						}
					}
				} else {
					lines.add(line("D", tid, null, values(rec, null, names)));
				}
			}
			int dataSetSize = size.isEmpty() ? 0 : Integer.parseInt(size);
			dataSetSizes.put(tid, dataSetSize);
			sendAll(tid, lines, dataSetSize);
		}

		/** DM lines: the plain names, the names as requested, the types. */
		private void metaData(String tid, String db, String group, List<String> names, List<String> lines) {
			List<String> plain = new ArrayList<>();
			List<String> types = new ArrayList<>();
			for (String name : names) {
				plain.add(plainName(name));
				types.add(group == null ? "" : store.type(db, group, name));
			}
			lines.add(line("DM", tid, "NAME", plain));
			lines.add(line("DM", tid, "ORIGNAME", names));
			lines.add(line("DM", tid, "TYPE", types));
		}

		/** The values of the fields; {@code dbez} and {@code grbez} are the names of the record's database and group. */
		private List<String> values(Rec rec, Map<String, String> row, List<String> names) {
			List<String> values = new ArrayList<>();
			for (String name : names) {
				values.add(plainName(name).equals("dbez") ? store.database(rec.db()).get("name")
						: plainName(name).equals("grbez") ? store.group(rec.db(), rec.group()).get("name") : rec.value(name, row));
			}
			return values;
		}

		/** The requested fields; {@code *} or none gives id and the head fields of the table. */
		private List<String> fieldNames(String table, String fieldList) {
			if (!fieldList.isEmpty() && !fieldList.equals("*")) {
				return Arrays.asList(fieldList.split(" *, *"));
			}
			List<String> names = new ArrayList<>(Arrays.asList("id"));
			for (Map<String, String> field : store.fields(table)) {
				if (field.get("part").equals("K") && !names.contains(field.get("name"))) {
					names.add(field.get("name"));
				}
			}
			return names;
		}

		/**
		 * The records of {@code db[:group]} that meet every condition {@code field=value} (or
		 * {@code ==}); {@code @gruppe=n} picks the group, {@code @sort=field} orders them.
		 */
		List<Rec> select(String table, String criteria) {
			String[] t = table.split(":");
			Map<String, String> db = store.database(t[0]);
			Map<String, String> conditions = conditions(criteria);
			String group = t.length > 1 ? t[1] : conditions.remove("@gruppe");
			String sort = conditions.remove("@sort");
			conditions.keySet().removeIf(k -> k.startsWith("@"));
			List<Rec> result = new ArrayList<>();
			for (Rec rec : store.records) {
				if (db != null && rec.db().equals(db.get("nr")) && (group == null || rec.group().equals(group))
						&& matches(rec, null, conditions)) {
					result.add(rec);
				}
			}
			if (sort != null) {
				result.sort((r1, r2) -> r1.value(sort, null).compareTo(r2.value(sort, null)));
			}
			return result;
		}

		/**
		 * The conditions of a selection by field: {@code field=value} asks for values that start
		 * with the value (the number itself for a numeric field), {@code field==value} for the
		 * value itself (kept as {@code =value}).
		 */
		Map<String, String> conditions(String criteria) {
			Map<String, String> conditions = new LinkedHashMap<>();
			for (String c : criteria.split(";")) {
				int eq = c.indexOf('=');
				if (eq > 0) {
					conditions.put(c.substring(0, eq), c.substring(eq + 1));
				}
			}
			return conditions;
		}

		boolean meets(String value, String condition, boolean numeric) {
			return condition.startsWith("=") ? value.equals(condition.substring(1))
					: numeric ? value.equals(condition) : value.startsWith(condition);
		}

		/** Whether a field of the record's group has a numeric type (I or R). */
		boolean numeric(Rec rec, String field) {
			return store.type(rec.db(), rec.group(), field).matches("[IR][0-9].*");
		}

		/**
		 * Whether the record (or the given row of it) meets the conditions; {@code id} also matches
		 * the reference, and a table field matches where any row has the value.
		 */
		boolean matches(Rec rec, Map<String, String> row, Map<String, String> conditions) {
			for (Map.Entry<String, String> c : conditions.entrySet()) {
				String key = c.getKey();
				boolean numeric = numeric(rec, key);
				boolean met = meets(rec.value(key, row), c.getValue(), numeric)
						|| key.equals("id") && meets(rec.ref, c.getValue(), false);
				for (int i = 0; row == null && !met && i < rec.rows.size(); i++) {
					met = meets(rec.rows.get(i).getOrDefault(plainName(key), ""), c.getValue(), numeric);
				}
				if (!met) {
					return false;
				}
			}
			return true;
		}

		/** Whether a row meets the conditions on table fields. */
		boolean matchesRow(Rec rec, Map<String, String> row, Map<String, String> conditions) {
			for (Map.Entry<String, String> c : conditions.entrySet()) {
				if (row.containsKey(plainName(c.getKey()))
						&& !meets(row.get(plainName(c.getKey())), c.getValue(), numeric(rec, c.getKey()))) {
					return false;
				}
			}
			return true;
		}

		/** {@code RDP}: the records the references name, or with byRows their table rows. */
		private void readRecords(String tid, String refs, String fieldList, boolean byRows, String withMeta)
				throws IOException {
			List<String> names = Arrays.asList(fieldList.split(" *, *"));
			List<String> lines = new ArrayList<>();
			List<Rec> found = new ArrayList<>();
			for (String ref : refs.split(";")) {
				Rec rec = store.find(null, ref);
				if (rec != null) {
					found.add(rec);
				}
			}
			if (withMeta.equals("1")) {
				metaData(tid, found.isEmpty() ? "" : found.get(0).db(), found.isEmpty() ? null : found.get(0).group(), names, lines);
			}
			for (Rec rec : found) {
				if (byRows) {
					for (Map<String, String> row : rec.rows) {
						lines.add(line("D", tid, null, values(rec, row, names)));
					}
				} else {
					lines.add(line("D", tid, null, values(rec, null, names)));
				}
			}
			sendAll(tid, lines, 0);
		}

		// ---------------------------------------------------------------- the editor

		private void edit(String cmd, String tid, List<String> a) throws IOException {
			Editor editor = editors.get(tid);
			switch (cmd) {
			case "UPD":
				open(tid, "UPDATE", find(arg(a, 0), arg(a, 2)));
				return;
			case "VIE":
				open(tid, "VIEW", find(arg(a, 0), arg(a, 2)));
				return;
			case "DEL":
				open(tid, "DELETE", find(arg(a, 0), arg(a, 2)));
				return;
			case "NEW":
				openNew(tid, arg(a, 0), arg(a, 2));
				return;
			case "EDI":
				editCommand(tid, arg(a, 0), arg(a, 1), arg(a, 3));
				return;
			case "SUB":
				subEditor(tid, editors.get(arg(a, 0)), arg(a, 1), arg(a, 2));
				return;
			default:
			}
			if (editor == null || !editor.active && !cmd.equals("GTS")) {
				nak(tid, "no record in edit", 10);
				return;
			}
			String freeTextTarget = editor.freeTextTarget;
			editor.freeTextTarget = null;
			switch (cmd) {
			case "GFV":
				getFields(tid, editor, arg(a, 0), arg(a, 1));
				break;
			case "SFV":
				setField(tid, editor, arg(a, 0), arg(a, 1), arg(a, 2));
				break;
			case "GTS":
				status(tid, editor, arg(a, 0));
				break;
			case "RIN":
				insertRow(tid, editor, arg(a, 0));
				break;
			case "RDL":
				deleteRows(tid, editor, arg(a, 0));
				break;
			case "RMV":
				moveRows(tid, editor, arg(a, 0), arg(a, 1));
				break;
			case "COM":
				save(tid, editor, false);
				break;
			case "SAV":
				save(tid, editor, true);
				break;
			case "CAN":
				editor.active = false;
				unlock(editor);
				ack(tid);
				break;
			case "SFT":
				writeFreeText(tid, editor, freeTextTarget, arg(a, 0), arg(a, 1), arg(a, 2));
				break;
			case "RFV":
				resetField(tid, editor, arg(a, 0), arg(a, 1));
				break;
			case "SEO":
				editor.observation = new String[] { arg(a, 0), arg(a, 1), arg(a, 3) };
				editor.changes.clear();
				ack(tid);
				break;
			case "GEO":
				if (editor.observation != null) {
					send("D", tid, editor.observation[0], editor.observation[1], "", editor.observation[2]);
				}
				ack(tid);
				break;
			case "GEC":
				changes(tid, editor, arg(a, 0), arg(a, 1));
				break;
			case "GFT":
				freeText(tid, editor, arg(a, 0), arg(a, 1), arg(a, 2), Integer.parseInt(arg(a, 3)));
				break;
			case "SDA":
				ack(tid);
				break;
			default:
				nak(tid, "unknown command " + cmd, 11);
			}
		}

		/** A new editor under the TID; the one before it there ends. */
		private Editor begin(String tid, String action) {
			Editor previous = editors.remove(tid);
			if (previous != null) {
				unlock(previous);
			}
			Editor editor = new Editor();
			editor.action = action;
			editor.active = true;
			return editor;
		}

		/**
		 * Opens a stored record; an editor other than VIEW and GET locks it until it saves or
		 * cancels, and is refused while another editor holds the lock, once the session's
		 * LOCKBEHAVIOR has waited for another session's hold.
		 *
		 * @return the editor, null if refused
		 */
		private Editor open(String tid, String action, Rec rec) throws IOException {
			if (rec == null) {
				nak(tid, "record not found", 12);
				return null;
			}
			Editor editor = begin(tid, action);
			if (!Arrays.asList("VIEW", "GET").contains(action)) {
				if (awaitLock(lockName(rec), options.getOrDefault("LOCKBEHAVIOR", "")) != null) {
					nak(tid, "record " + rec.id + " is locked", 2154);
					return null;
				}
				// the record as stored once the lock is had
				rec = store.find(null, rec.id);
				if (rec == null) {
					nak(tid, "record not found", 12);
					return null;
				}
				store.locks.put(lockName(rec), editor);
			}
			editor.load(rec);
			editors.put(tid, editor);
			ack(tid);
			return editor;
		}

		private String lockName(Rec rec) {
			return "record:" + rec.id;
		}

		private void unlock(Editor editor) {
			store.locks.values().removeIf(owner -> owner == editor);
			store.notifyAll();
		}

		private void openNew(String tid, String table, String template) throws IOException {
			String[] t = table.split(":");
			Map<String, String> db = store.database(t[0]);
			Map<String, String> group = db == null || t.length < 2 ? null : store.group(db.get("nr"), t[1]);
			if (group == null) {
				nak(tid, "unknown table " + table, 13);
				return;
			}
			Rec rec = new Rec();
			Rec copy = template.isEmpty() ? null : store.find(t[0], template);
			if (copy != null) {
				rec = copy.copy();
			}
			rec.table = db.get("nr") + ":" + group.get("nr");
			rec.id = "";
			rec.ref = "";
			Editor editor = begin(tid, "NEW");
			editor.work = rec;
			editors.put(tid, editor);
			ack(tid);
		}

		/**
		 * {@code EDI}: NEW opens a new record, DO runs a typed command (in the table's place) on the
		 * record the reference names, any other action opens that record.
		 */
		private void editCommand(String tid, String action, String table, String objRef) throws IOException {
			if (action.equals("NEW")) {
				openNew(tid, table, "");
			} else if (!action.equals("DO")) {
				open(tid, action, find(table, objRef));
			} else if (table.isEmpty() || lookUp("typedcommand", "cmd", table).isEmpty()) {
				nak(tid, "unknown command " + table, 11);
			} else {
				Editor editor = open(tid, action, store.find(null, objRef));
				if (editor != null) {
					editor.typedCommand = table;
				}
			}
		}

		/**
		 * {@code SUB}: a button with the attribute {@code subedit=field} opens the record the
		 * field (of the button's row) names in a sub-editor.
		 */
		private void subEditor(String tid, Editor parent, String rowSpec, String button) throws IOException {
			if (parent == null || !parent.active) {
				nak(tid, "no record in edit", 10);
				return;
			}
			Rec rec = parent.work;
			int row = rows(parent, rowSpec).get(0);
			Map<String, String> field = store.field(rec.db(), rec.group(), row == 0 ? "K" : "T", button);
			if (field == null || !field.containsKey("subedit") || row > rec.rows.size()) {
				nak(tid, "no sub-editor button " + button, 25);
				return;
			}
			open(tid, "UPDATE", store.find(null, rec.value(field.get("subedit"), row == 0 ? null : rec.rows.get(row - 1))));
		}

		/** The record an id, a reference or a selection {@code $,,criteria} names. */
		private Rec find(String table, String objRef) {
			if (objRef.startsWith("$,")) {
				List<Rec> found = select(table, objRef.substring(objRef.indexOf(',', 2) + 1));
				return found.isEmpty() ? null : found.get(0);
			}
			return store.find(table.split(":")[0], objRef);
		}

		/** The rows a row spec names: 0 for the head, n, *, or $,,criteria. */
		private List<Integer> rows(Editor editor, String spec) {
			List<Integer> rows = new ArrayList<>();
			if (spec.isEmpty() || spec.equals("0")) {
				rows.add(0);
			} else if (spec.equals(".")) {
				rows.add(editor.currentRow);
			} else if (spec.endsWith("*")) {
				for (int i = 1; i <= editor.work.rows.size(); i++) {
					rows.add(i);
				}
			} else if (spec.startsWith("$,")) {
				Map<String, String> conditions = conditions(spec.substring(spec.indexOf(',', 2) + 1));
				for (int i = 1; i <= editor.work.rows.size(); i++) {
					if (matches(editor.work, editor.work.rows.get(i - 1), conditions)) {
						rows.add(i);
					}
				}
			} else {
				for (String r : spec.split(",")) {
					rows.add(Integer.valueOf(r.trim()));
				}
			}
			return rows;
		}

		private void getFields(String tid, Editor editor, String rowSpec, String fieldList) throws IOException {
			Rec rec = editor.work;
			for (int row : rows(editor, rowSpec)) {
				String part = row == 0 ? "K" : "T";
				List<String> names = new ArrayList<>();
				if (fieldList.isEmpty()) {
					for (Map<String, String> field : store.fields(rec.db(), rec.group(), part)) {
						names.add(field.get("name"));
					}
				} else {
					names.addAll(Arrays.asList(fieldList.split(" *, *")));
				}
				Map<String, String> values = rec.valuesOf(row);
				Map<String, String> oldValues = editor.oldValues(row);
				for (String name : names) {
					Map<String, String> field = store.field(rec.db(), rec.group(), part, name);
					String value = values.getOrDefault(plainName(name), "");
					String old = oldValues.getOrDefault(plainName(name), "");
					if (field == null) {
						send("D", tid, String.valueOf(row), name, "", "", "0", "0", "-", "", "0", "0", "0", "", "", "0", "0");
					} else {
						send("D", tid, String.valueOf(row), name, value, old, editor.action.equals("VIEW") ? "0" : "1",
								value.equals(old) ? "0" : "1", field.get("type"), field.getOrDefault("edptype", "text"),
								field.getOrDefault("length", "0"), field.getOrDefault("skip", "0"),
								field.getOrDefault("scrprot", "0"), field.getOrDefault("priodisp", ""),
								field.getOrDefault("prioedit", ""), field.getOrDefault("custom", "0"),
								field.getOrDefault("alias", "0"));
					}
				}
			}
			ack(tid);
		}

		/** {@code GFT}: the next block of a free text, from the start with START. */
		private void freeText(String tid, Editor editor, String rowSpec, String name, String from, int length)
				throws IOException {
			int row = rows(editor, rowSpec).get(0);
			String text = editor.work.value(name, row == 0 ? null : editor.work.rows.get(row - 1));
			if (from.equals("START")) {
				editor.freeTextPos = 0;
			}
			int end = Math.min(text.length(), editor.freeTextPos + (length > 0 ? length : text.length()));
			send("D", tid, text.substring(Math.min(editor.freeTextPos, end), end));
			editor.freeTextPos = end;
			ack(tid);
		}

		private void setField(String tid, Editor editor, String rowSpec, String name, String value) throws IOException {
			if (editor.readOnly()) {
				nak(tid, "field " + name + " is protected", 20);
				return;
			}
			Rec rec = editor.work;
			Map<String, String> button = store.field(rec.db(), rec.group(), "K", name);
			if (button != null && button.containsKey("insertsrow")) {
				// a button that appends a table row with preset values and makes it current
				rec.rows.add(Store.attributes(Arrays.asList(button.get("insertsrow").split(",")), 0));
				editor.currentRow = rec.rows.size();
				editor.modified = true;
				ack(tid);
				return;
			}
			if (button != null && button.containsKey("loadsrows")) {
				// a button that loads the stored rows whose field (the attribute) has the head's value
				String key = button.get("loadsrows");
				List<Map<String, String>> stored = editor.original == null ? new ArrayList<>() : editor.original.rows;
				rec.rows.clear();
				editor.origRows.clear();
				for (int i = 0; i < stored.size(); i++) {
					if (rec.value(key, null).equals(stored.get(i).get(key))) {
						rec.rows.add(new LinkedHashMap<>(stored.get(i)));
						editor.origRows.put(rec.rows.get(rec.rows.size() - 1), i + 1);
					}
				}
				editor.currentRow = 0;
				ack(tid);
				return;
			}
			for (int row : rows(editor, rowSpec)) {
				if (unknownField(tid, rec, row, name)) {
					return;
				}
				if (row > rec.rows.size()) {
					nak(tid, "no row " + row, 22);
					return;
				}
				rec.valuesOf(row).put(plainName(name), value);
				written(editor, row, name);
			}
			ack(tid);
		}

		/** Refuses a field the head (row 0) or the table doesn't have: an error naming it, then NAK. */
		private boolean unknownField(String tid, Rec rec, int row, String name) throws IOException {
			if (store.field(rec.db(), rec.group(), row == 0 ? "K" : "T", name) != null) {
				return false;
			}
			send("E", tid, "unknown field " + name, "ERROR", "21", String.valueOf(row), name, "");
			send("NAK", tid, "unknown field " + name, "21", "");
			return true;
		}

		/**
		 * Notes a written field: it becomes the current field (its row the current row), and
		 * an observed field's change is kept for GEC.
		 */
		private void written(Editor editor, int row, String name) {
			editor.field = plainName(name);
			editor.currentRow = row > 0 ? row : editor.currentRow;
			editor.modified = true;
			String[] observed = editor.observation;
			if (observed != null && !observed[0].equals("PROTECTION")
					&& Arrays.asList(observed[row == 0 ? 1 : 2].split(" *, *")).contains(plainName(name))) {
				editor.changes.add(new String[] { "VALUE", row == 0 ? "HEAD" : "ROW", String.valueOf(row), plainName(name) });
			}
		}

		/**
		 * {@code SFT}: writes a free text; the SFT that follows one to the same field right away
		 * continues it.
		 */
		private void writeFreeText(String tid, Editor editor, String previous, String rowSpec, String name, String text)
				throws IOException {
			Rec rec = editor.work;
			int row = rows(editor, rowSpec).get(0);
			if (editor.readOnly() || row > rec.rows.size()
					|| store.field(rec.db(), rec.group(), row == 0 ? "K" : "T", name) == null) {
				nak(tid, "can't write field " + name, 20);
				return;
			}
			Map<String, String> values = rec.valuesOf(row);
			String target = row + "|" + plainName(name);
			values.put(plainName(name), (target.equals(previous) ? values.get(plainName(name)) : "") + text);
			editor.freeTextTarget = target;
			written(editor, row, name);
			ack(tid);
		}

		/** {@code RFV}: gives a field back the value it had when the editor started. */
		private void resetField(String tid, Editor editor, String rowSpec, String name) throws IOException {
			for (int row : rows(editor, rowSpec)) {
				if (unknownField(tid, editor.work, row, name)) {
					return;
				}
				if (row > editor.work.rows.size()) {
					nak(tid, "no row " + row, 22);
					return;
				}
				editor.work.valuesOf(row).put(plainName(name),
						editor.oldValues(row).getOrDefault(plainName(name), ""));
				written(editor, row, name);
			}
			ack(tid);
		}

		/** {@code GEC}: the observed changes of the type (all for ALL or none) and rows asked for. */
		private void changes(String tid, Editor editor, String type, String rowSpec) throws IOException {
			List<Integer> rows = rowSpec.isEmpty() ? null : rows(editor, rowSpec);
			for (Iterator<String[]> i = editor.changes.iterator(); i.hasNext();) {
				String[] change = i.next();
				if ((type.isEmpty() || type.equals("ALL") || type.equals(change[0]))
						&& (rows == null || rows.contains(Integer.valueOf(change[2])))) {
					send("CN", tid, change[0], change[1], change[2], change[3]);
					i.remove();
				}
			}
			ack(tid);
		}

		private void status(String tid, Editor editor, String name) throws IOException {
			Rec rec = editor.work;
			Map<String, String> values = new HashMap<>();
			values.put("TATYPE", "EDIT");
			values.put("STATE", editor.active ? "ACTIVE" : "INACTIVE");
			values.put("ACTION", editor.action);
			values.put("REF", rec.id);
			values.put("NUM", rec.id);
			values.put("NUMROWS", String.valueOf(rec.rows.size()));
			values.put("MAXORIGROW", String.valueOf(editor.original == null ? 0 : editor.original.rows.size()));
			values.put("MAXWILDROW", String.valueOf(rec.rows.size()));
			values.put("ROW", String.valueOf(editor.currentRow));
			values.put("ORIGROW", String.valueOf(editor.origRow(editor.currentRow)));
			values.put("FIELD", editor.field);
			values.put("MODIFIED", editor.modified ? "1" : "0");
			values.put("EXCLUSIVE", store.locks.get(lockName(rec)) == editor ? "1" : "0");
			values.put("EDITDBNR", rec.db());
			values.put("EDITGRPNR", rec.group());
			values.put("HASTABLE", store.fields(rec.db(), rec.group(), "T").isEmpty() ? "0" : "1");
			values.put("PRIO", store.group(rec.db(), rec.group()).getOrDefault("prio", ""));
			values.put("SCRNR", store.group(rec.db(), rec.group()).getOrDefault("scrnr", ""));
			values.put("TYPEDCMD", editor.typedCommand);
			if (name.isEmpty()) {
				for (Map.Entry<String, String> value : values.entrySet()) {
					send("D", tid, value.getKey(), value.getValue());
				}
			} else if (values.containsKey(name)) {
				send("D", tid, name, values.get(name));
			} else {
				nak(tid, "unknown status " + name, 30);
				return;
			}
			ack(tid);
		}

		private void insertRow(String tid, Editor editor, String rowSpec) throws IOException {
			List<Map<String, String>> rows = editor.work.rows;
			int row = rowSpec.isEmpty() ? 0 : Integer.parseInt(rowSpec);
			int at = row < 1 || row > rows.size() ? rows.size() : row - 1;
			rows.add(at, new LinkedHashMap<>());
			editor.currentRow = at + 1;
			editor.modified = true;
			ack(tid);
		}

		private void deleteRows(String tid, Editor editor, String rowSpec) throws IOException {
			List<Integer> rows = rows(editor, rowSpec);
			rows.sort(null);
			for (int i = rows.size() - 1; i >= 0; i--) {
				if (rows.get(i) < 1 || rows.get(i) > editor.work.rows.size()) {
					nak(tid, "no row " + rows.get(i), 23);
					return;
				}
				editor.work.rows.remove(rows.get(i) - 1);
			}
			editor.modified = true;
			ack(tid);
		}

		private void moveRows(String tid, Editor editor, String from, String to) throws IOException {
			List<Map<String, String>> rows = editor.work.rows;
			int source = Integer.parseInt(from);
			int target = Integer.parseInt(to);
			if (source < 1 || source > rows.size() || target < 1 || target > rows.size()) {
				nak(tid, "no row", 24);
				return;
			}
			rows.add(target - 1, rows.remove(source - 1));
			editor.modified = true;
			ack(tid);
		}

		/**
		 * Stores the edited record: a new one gets an id, a deleted one leaves the store; its lock
		 * ends, but for a reload.
		 */
		private void save(String tid, Editor editor, boolean reload) throws IOException {
			Rec rec = editor.work;
			if (store.field(rec.db(), rec.group(), "T", "zid") != null) {
				for (Map<String, String> row : rec.rows) {
					row.computeIfAbsent("zid", k -> store.newId(rec.db()));
				}
			}
			switch (editor.action) {
			case "VIEW":
				break;
			case "DELETE":
				store.records.remove(editor.original);
				break;
			case "NEW":
				rec.id = store.newId(rec.db());
				rec.ref = rec.head.getOrDefault("such", rec.id);
				store.records.add(rec);
				break;
			default:
				store.records.set(store.records.indexOf(editor.original), rec);
			}
			if (!editor.action.equals("VIEW")) {
				send("S", tid, "Record " + rec.id + " saved", "STATUS", "0", "0", "", "");
			}
			unlock(editor);
			if (reload && !editor.action.equals("DELETE")) {
				editor.load(rec);
				editor.action = "UPDATE";
				editor.modified = false;
				store.locks.put(lockName(rec), editor);
			} else {
				editor.active = false;
			}
			ack(tid);
		}
	}
}
