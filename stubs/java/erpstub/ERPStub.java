package erpstub;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ERP side that calls the JFOP server, which can't be had here. It finds the
 * server through its name-service file in the mandant directory, talks to it over the management
 * connection, starts a session with INIT, accepts the server's call-back, sends a FOP name with its
 * arguments, answers the FOP's EKS calls by their type, and reports the FOP's exit code. It is no
 * ERP: screen output is printed, variables come from its command line, and every other call is
 * answered from the call itself.
 *
 * <pre>
 * java -cp target/classes erpstub.ERPStub MANDANTDIR [-v NAME=VALUE]... run FOP [ARG]...
 * java -cp target/classes erpstub.ERPStub MANDANTDIR manage COMMAND
 * </pre>
 */
public class ERPStub {

	/** EKS call codes (EKSBase) by the type of their answer. */
	private static final Set<Integer> BOOLEAN_CALLS = codes(4, 7, 21, 31, 32, 47, 57, 58, 61, 64, 65, 66, 67, 68, 69,
			70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 82, 83, 108);
	private static final Set<Integer> INT_CALLS = codes(1, 40);
	private static final Set<Integer> VARIABLE_CALLS = codes(101, 102, 103, 104, 105, 106, 111, 112, 113);
	private static final int TEXTEXPR = 107;
	private static final int GET_VALUE = 110;
	private static final int BOOLEXPR = 108;
	/** Calls that show text on the screen: fehler, hinweis, println, text, box, zeige. */
	private static final Set<Integer> SCREEN_CALLS = codes(44, 46, 49, 39, 50, 36);

	private static final int VERSION = 140;
	private static final int NEXT_CALL = 0;
	private static final int RETURN = 134;
	private static final int NOT_FOUND = 129;
	private static final int EXCEPTION = 128;
	private static final int ABORTED = 133;
	private static final int ERROR = 136;
	private static final int DIAG = 137;
	private static final String ENDING = ">!(|";

	/** The outcome of a FOP call: exit code, what it showed, its error text. */
	public static final class Result {
		public int exitCode;
		public final List<String> screen = new ArrayList<>();
		public String error = "";

		@Override
		public String toString() {
			return "exit " + exitCode + " " + screen + " " + error;
		}
	}

	private final File mandantDir;
	private final Map<String, String> variables;

	public ERPStub(File mandantDir, Map<String, String> variables) {
		this.mandantDir = mandantDir;
		this.variables = variables;
	}

	private static Set<Integer> codes(Integer... codes) {
		return new HashSet<>(Arrays.asList(codes));
	}

	/**
	 * @return the JFOP server's port from the first {@code jfopserver*.dat} file of the mandant
	 *         directory (tab-separated: pid, ppid, -, host, 0, PORT, ...)
	 */
	public int serverPort() throws IOException {
		File[] files = mandantDir.listFiles((dir, name) -> name.startsWith("jfopserver") && name.endsWith(".dat"));
		if (files == null || files.length == 0) {
			throw new IOException("No JFOP server registered in " + mandantDir);
		}
		String line = Files.readAllLines(files[0].toPath(), StandardCharsets.UTF_8).get(0);
		return Integer.parseInt(line.split("\t")[5]);
	}

	/**
	 * Sends a management command and returns the reply lines; the reply is over when the server
	 * has sent nothing for half a second or closed the connection.
	 */
	public List<String> manage(String command) throws IOException {
		try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), serverPort())) {
			return command(socket, command);
		}
	}

	private static List<String> command(Socket socket, String command) throws IOException {
		Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
		out.write(command + "\n");
		out.flush();
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		List<String> lines = new ArrayList<>();
		socket.setSoTimeout(10000);
		try {
			String line;
			while ((line = in.readLine()) != null) {
				lines.add(line);
				socket.setSoTimeout(500);
			}
		} catch (SocketTimeoutException e) {
			// the reply is complete
		}
		return lines;
	}

	/**
	 * Starts a session (INIT), runs one FOP in it and ends the session.
	 *
	 * @param fopCall the FOP name and its arguments, separated by blanks
	 */
	public Result run(String fopCall) throws IOException {
		return run(Arrays.asList(fopCall)).get(0);
	}

	/**
	 * Starts a session (INIT), runs the FOPs one after the other in it and ends the session.
	 */
	public List<Result> run(List<String> fopCalls) throws IOException {
		try (ServerSocket callBack = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket management = new Socket(InetAddress.getLoopbackAddress(), serverPort())) {
			Writer out = new OutputStreamWriter(management.getOutputStream(), StandardCharsets.UTF_8);
			out.write(String.join("|", "INIT", "N", "127.0.0.1", String.valueOf(callBack.getLocalPort()),
					mandantDir.getAbsolutePath(), variables.getOrDefault("aufrufernr", "1"),
					variables.getOrDefault("pid", String.valueOf(ProcessHandle.current().pid())),
					variables.getOrDefault("bzeichen", "stub"), variables.getOrDefault("loginname", "stub"), "x") + "\n");
			out.flush();
			callBack.setSoTimeout(10000);
			try (Socket session = callBack.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(management.getInputStream(), StandardCharsets.UTF_8));
				String reply = in.readLine();
				if (reply == null || !reply.startsWith("ACK")) {
					throw new IOException("INIT refused: " + reply);
				}
				session.setSoTimeout(60000);
				return session(session.getInputStream(), session.getOutputStream(), fopCalls);
			}
		}
	}

	private List<Result> session(InputStream in, OutputStream out, List<String> fopCalls) throws IOException {
		List<Result> results = new ArrayList<>();
		Result result = null;
		// "0|" asks for the next call, except right after the call is sent: then it is the start result
		boolean expectStart = false;
		for (;;) {
			String message = readMessage(in);
			int bar = message.indexOf('|');
			int code = Math.abs(Integer.parseInt(message.substring(0, bar)));
			String payload = message.substring(bar + 1);
			switch (code) {
			case VERSION:
				answer(out, 0, payload);
				break;
			case NEXT_CALL:
				if (expectStart) {
					expectStart = false;
					answer(out, 0, "o");
				} else if (results.size() == fopCalls.size()) {
					answer(out, 2, "");
					return results;
				} else {
					result = new Result();
					answer(out, 0, fopCalls.get(results.size()));
					results.add(result);
					expectStart = true;
				}
				break;
			case RETURN:
				result.exitCode = Integer.parseInt(payload.trim());
				answer(out, 0, "o");
				break;
			case NOT_FOUND:
			case EXCEPTION:
			case ABORTED:
			case DIAG:
				result.exitCode = code;
				result.error = payload;
				expectStart = false;
				answer(out, 0, "o");
				break;
			case ERROR:
				result.exitCode = code;
				result.error = payload;
				break;
			default:
				call(out, code, payload, result);
			}
		}
	}

	/** Answers an EKS call by its type. */
	private void call(OutputStream out, int code, String payload, Result result) throws IOException {
		if (VARIABLE_CALLS.contains(code) || code == GET_VALUE) {
			String name = code == GET_VALUE ? payload.substring(payload.lastIndexOf('|') + 1) : payload;
			if (variables.containsKey(name)) {
				answer(out, 0, variables.get(name));
			} else {
				answer(out, 1, "unknown variable " + name);
			}
		} else if (code == TEXTEXPR) {
			answer(out, 0, payload);
		} else if (code == BOOLEXPR) {
			boolean defined = payload.matches("F\\|defined\\((E\\|)?(.*)\\)")
					&& variables.containsKey(payload.replaceAll("F\\|defined\\((E\\|)?(.*)\\)", "$2"));
			answer(out, 0, defined ? "t" : "f");
		} else if (BOOLEAN_CALLS.contains(code)) {
			answer(out, 0, "t");
		} else if (INT_CALLS.contains(code)) {
			answer(out, 0, variables.getOrDefault("menue", "0"));
		} else {
			if (SCREEN_CALLS.contains(code)) {
				result.screen.add(payload);
				System.out.println(payload);
			}
			answer(out, 0, "v");
		}
	}

	/** Reads one server message up to its ending {@code >!(|}, without the ending. */
	private static String readMessage(InputStream in) throws IOException {
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		byte[] ending = ENDING.getBytes(StandardCharsets.UTF_8);
		int matched = 0;
		for (;;) {
			int b = in.read();
			if (b < 0) {
				throw new IOException("Connection closed by the JFOP server");
			}
			message.write(b);
			matched = b == ending[matched] ? matched + 1 : (b == ending[0] ? 1 : 0);
			if (matched == ending.length) {
				byte[] bytes = message.toByteArray();
				return new String(bytes, 0, bytes.length - ending.length, StandardCharsets.UTF_8);
			}
		}
	}

	/** Sends an answer: status digit, five-digit byte length, the text. */
	private static void answer(OutputStream out, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		out.write(String.format("%d|%05d|", status, bytes.length).getBytes(StandardCharsets.UTF_8));
		out.write(bytes);
		out.flush();
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 3) {
			System.err.println("usage: ERPStub MANDANTDIR [-v NAME=VALUE]... run FOP [ARG]... | manage COMMAND");
			System.exit(2);
		}
		Map<String, String> variables = new HashMap<>();
		int i = 1;
		while (args[i].equals("-v")) {
			String[] v = args[i + 1].split("=", 2);
			variables.put(v[0], v[1]);
			i += 2;
		}
		ERPStub erp = new ERPStub(new File(args[0]), variables);
		if (args[i].equals("manage")) {
			for (String line : erp.manage(args[i + 1])) {
				System.out.println(line);
			}
		} else {
			Result result = erp.run(String.join(" ", Arrays.copyOfRange(args, i + 1, args.length)));
			if (!result.error.isEmpty()) {
				System.out.println(result.error);
			}
			System.out.println("exit code " + result.exitCode);
			System.exit(result.exitCode == 0 ? 0 : 1);
		}
	}
}
