/*
 * Starts JFOP server programs as separate java processes and treats a server as ready once its
 * jfopserver*.dat name-service file appears. It then drives them through ERPStub to run FOPs and
 * Groovy scripts and to send management commands. One MultiFOPRunner on a shared temporary mandant
 * directory serves most tests. Tests about startup and shutdown start their own server in their
 * own directory.
 */
package de.dalrivex.eks.jfop.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrivex.eks.jfop.remote.internal.TestServerRunner;
import erpstub.ERPStub;
import testfops.TestFops;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The JFOP server's jobs, each from its start ({@code MultiFOPRunner.main},
 * {@code TestServerRunner.main}) in a process of its own, called by the ERP stand-in.
 */
class JFOPServerTest {

	/**
	 * The variables that ERPStub hands to the server; bzeichen u1 is what Echo and WithContext
	 * print back.
	 */
	private static final Map<String, String> VARIABLES = new HashMap<>();
	static {
		VARIABLES.put("aufrufernr", "7");
		VARIABLES.put("pid", "4711");
		VARIABLES.put("bzeichen", "u1");
		VARIABLES.put("loginname", "tom");
		VARIABLES.put("einmalpw", "one-time");
	}

	/**
	 * Static, so the one directory lives as long as the shared server that all non-static tests
	 * use.
	 */
	@TempDir
	static Path mandantDir;

	private static Process server;

	private static ERPStub erp;

	@BeforeAll
	static void startServer() throws Exception {
		Files.createDirectories(mandantDir.resolve("java/src"));
		// The script prints hello and its argument, then returns 3. Run as hello.groovy world,
		// args[1] is world.
		Files.write(mandantDir.resolve("java/src/hello.groovy"),
				"de.dalrivex.eks.jfop.remote.EKS.println('hello ' + args[1])\nreturn 3\n".getBytes(StandardCharsets.UTF_8));
		// The shop application's classpath file names the test-classes directory, so shop@ can
		// find the TestFops classes.
		Path app = Files.createDirectories(mandantDir.resolve("java/apps/context/shop"));
		Files.write(app.resolve("classpath"), (testClasses() + "\n").getBytes(StandardCharsets.UTF_8));
		server = start(mandantDir, MultiFOPRunner.class, "-m", mandantDir.toString());
		erp = new ERPStub(mandantDir.toFile(), VARIABLES);
	}

	@AfterAll
	static void stopServer() {
		server.destroyForcibly();
	}

	/** Starts a server program on the test class path and waits for its name-service file. */
	static Process start(Path dir, Class<?> main, String... args) throws Exception {
		// The child runs the same Java installation with the security manager allowed. It uses
		// Surefire's test class path when set, and otherwise this JVM's class path.
		List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.security.manager=allow", "-cp", System.getProperty("surefire.test.class.path",
						System.getProperty("java.class.path")), main.getName()));
		command.addAll(Arrays.asList(args));
		ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile())
				.redirectOutput(dir.resolve("server.log").toFile()).redirectErrorStream(true);
		// JFOP_SERVER_SHUTDOWN_DELAY is set to 0 in the child process's environment.
		builder.environment().put("JFOP_SERVER_SHUTDOWN_DELAY", "0");
		Process process = builder.start();
		// Polls up to 100 times, 100 ms apart, so about 10 s; the process is returned even if the
		// file never appears.
		for (int i = 0; i < 100 && datFile(dir) == null; i++) {
			Thread.sleep(100);
		}
		return process;
	}

	static File datFile(Path dir) {
		// listFiles returns null when the path is not a readable directory, and the check below
		// treats that like an empty listing.
		File[] files = dir.toFile().listFiles((d, name) -> name.startsWith("jfopserver") && name.endsWith(".dat"));
		return files == null || files.length == 0 ? null : files[0];
	}

	/**
	 * Throws IllegalStateException when no class path entry ends in test-classes, because the shop
	 * classpath file could not be written.
	 */
	static String testClasses() {
		for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"))
				.split(File.pathSeparator)) {
			if (entry.endsWith("test-classes")) {
				return entry;
			}
		}
		throw new IllegalStateException("no test classes on the class path");
	}

	@Test
	void startsRegistersAndStopsOnShutdown(@TempDir Path dir) throws Exception {
		Process own = start(dir, MultiFOPRunner.class, "-m", dir.toString());
		try {
			ERPStub ownErp = new ERPStub(dir.toFile(), VARIABLES);
			// Opening and closing a plain socket proves the server port is listening before
			// SHUTDOWN is sent.
			new Socket(InetAddress.getLoopbackAddress(), ownErp.serverPort()).close();
			assertEquals(Arrays.asList("ACK|SHUTDOWN"), ownErp.manage("SHUTDOWN"));
			assertTrue(own.waitFor(30, TimeUnit.SECONDS));
		} finally {
			own.destroyForcibly();
		}
	}

	@Test
	void stopsWhenItsNameServiceFileIsTouchedOrDeleted(@TempDir Path dir) throws Exception {
		for (boolean delete : new boolean[] { false, true }) {
			Process own = start(dir, MultiFOPRunner.class, "-m", dir.toString());
			try {
				File dat = datFile(dir);
				if (delete) {
					// a watcher made after the file is gone reports no deletion: let it be made first
					Thread.sleep(1000);
					assertTrue(dat.delete());
				} else {
					// the server's watcher takes its baseline when it starts: touch until it notices
					assertTrue(dat.setLastModified(System.currentTimeMillis() + 5000));
					// Each retry moves the timestamp further ahead, 5 s times i, so a later check
					// sees a change. This goes on for up to about 58 waits of 2 s.
					for (int i = 2; i < 60 && !own.waitFor(2, TimeUnit.SECONDS); i++) {
						dat.setLastModified(System.currentTimeMillis() + 5000L * i);
					}
				}
				assertTrue(own.waitFor(60, TimeUnit.SECONDS));
			} finally {
				own.destroyForcibly();
			}
			// Removes the previous round's .dat file so the next start waits for a new one instead
			// of finding the old file. The name none makes this a no-op when no file is left.
			Files.deleteIfExists(dir.resolve(datFile(dir) == null ? "none" : datFile(dir).getName()));
		}
	}

	@Test
	void runsCompiledFopsWithTheirArguments() throws Exception {
		// Echo exits with 3 and prints its class file name and arguments joined by commas,
		// followed by the bzeichen.
		ERPStub.Result echo = erp.run(TestFops.Echo.class.getName() + ".class a b");
		assertEquals(3, echo.exitCode);
		assertEquals(Arrays.asList(TestFops.Echo.class.getName() + ".class,a,b for u1"), echo.screen);
		assertEquals(128, erp.run(TestFops.Throwing.class.getName() + ".class").exitCode);
		// The three calls run in one ERP session. An unknown class and a name without extension
		// each give 129, and the session still runs Echo afterwards.
		List<ERPStub.Result> session = erp.run(Arrays.asList("no.Such.class", "noextension", TestFops.Echo.class.getName() + ".class"));
		assertEquals(129, session.get(0).exitCode);
		assertEquals(129, session.get(1).exitCode);
		assertEquals(1, session.get(2).exitCode);
		ERPStub.Result exiting = erp.run(TestFops.Exiting.class.getName() + ".java");
		assertEquals(1, exiting.exitCode, exiting.toString());
		// Echo running again after Exiting shows that the FOP's exit did not end the server.
		assertEquals(3, erp.run(TestFops.Echo.class.getName() + ".class a b").exitCode);
	}

	@Test
	void runsGroovyScripts() throws Exception {
		ERPStub.Result result = erp.run("hello.groovy world");
		assertEquals(3, result.exitCode, result.toString());
		assertEquals(Arrays.asList("hello world"), result.screen);
	}

	@Test
	void runsFopsOfDeployedApplications() throws Exception {
		// The app@ prefix runs a FOP from a deployed application's class path. An unknown app
		// gives 128 with a not-deployed error, and after REDEPLOY shop still runs.
		assertEquals(3, erp.run("shop@" + TestFops.Echo.class.getName() + ".class x y").exitCode);
		ERPStub.Result notDeployed = erp.run("nosuchapp@" + TestFops.Echo.class.getName() + ".class");
		assertEquals(128, notDeployed.exitCode);
		assertTrue(notDeployed.error.contains("\"nosuchapp\" is not deployed"), notDeployed.error);
		assertEquals("ACK|REDEPLOY", erp.manage("REDEPLOY").get(0));
		assertEquals(3, erp.run("shop@" + TestFops.Echo.class.getName() + ".class x y").exitCode);
	}

	@Test
	void givesFopsTheirDatabaseContexts() throws Exception {
		ERPStub.Result result = erp.run(TestFops.WithContext.class.getName() + ".class");
		assertEquals(5, result.exitCode, result.toString());
		assertEquals(Arrays.asList("u1: server context, client context report of a login"), result.screen);
	}

	@Test
	void answersManagementCommands() throws Exception {
		// Answers start with ACK or NAK. SETATTR, STACKTRACE, ABORT and KILL on job 1 are refused
		// because no job 1 is running, EXIT answers BYE, and an unknown command is echoed back
		// after NAK.
		assertTrue(erp.manage("LIST").get(0).contains("ERP-CALLER"));
		assertTrue(erp.manage("STATS").get(0).startsWith("Up since"));
		assertTrue(erp.manage("MEMSTATS").size() > 3);
		assertTrue(erp.manage("STARTTIME").get(0).startsWith("ACK|"));
		assertEquals(Arrays.asList("ACK|GC"), erp.manage("GC"));
		assertEquals(Arrays.asList("ACK|ENCODING|UTF-8"), erp.manage("ENCODING"));
		assertEquals("NAK|SETATTR|1|DEBUG|TRUE", erp.manage("SETATTR|1|DEBUG|TRUE").get(0));
		assertEquals("NAK|STACKTRACE|1", erp.manage("STACKTRACE|1").get(0));
		assertEquals(Arrays.asList("NAK|1 is not running."), erp.manage("ABORT|1"));
		assertEquals("NAK|1 is not running.", erp.manage("KILL|1").get(0));
		assertEquals(Arrays.asList("ACK|SERVICE|LOGGING|RESTART"), erp.manage("SERVICE|LOGGING|RESTART"));
		assertTrue(erp.manage("HELP").contains("SHUTDOWN"));
		assertEquals(Arrays.asList("BYE"), erp.manage("EXIT"));
		assertEquals(Arrays.asList("NAK|NOSUCHCOMMAND"), erp.manage("NOSUCHCOMMAND"));
	}

	@Test
	void testServerRunnerServesFops(@TempDir Path home) throws Exception {
		Path mandant = Files.createDirectories(home.resolve("eks"));
		// TestServerRunner is given the host name erp and the home directory, and the mandant
		// directory eks sits under that home.
		Process own = start(mandant, TestServerRunner.class, "-h", "erp", "-H", home.toString());
		try {
			ERPStub ownErp = new ERPStub(mandant.toFile(), VARIABLES);
			assertEquals(3, ownErp.run(TestFops.Echo.class.getName() + ".class a b").exitCode);
			assertFalse(ownErp.manage("LIST").isEmpty());
		} finally {
			own.destroyForcibly();
		}
	}
}
