/*
 * Exports the order selected by such=A-1, together with the customer and part records it depends
 * on, to an XML file over one EDP session, then imports that file through a second session.
 * Finally it parses the same XML back into Dependency objects and resolves each one against the
 * whole set. It renders the result as a PNG beside the XML. Arguments 0 to 3 feed login, and
 * argument 4 is the output directory for both files.
 */
import de.dalrivex.build.madep.Dependency;
import de.dalrivex.build.madep.io.XMLHelper;
import de.dalrivex.build.madep.io.export.ExportUtil;
import de.dalrivex.build.madep.io.reimport.ImportUtil;
import de.dalrivex.build.madep.provider.DependentSelection;
import de.dalrivex.build.madep.provider.RootSelection;
import de.dalrivex.build.madep.ui.DependencyGraphBuilder;
import de.dalrivex.build.madep.ui.GraphUtil;
import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.ceks.jedp.EDPSession;

import java.io.File;
import java.util.Arrays;

import scala.collection.JavaConverters;

/**
 * Exports order A-1 with the customer, parts and enumeration it references to DIR/order.xml,
 * imports the file back, and draws its dependency graph to DIR/order.png.
 * Arguments: host port mandant password DIR
 */
public class MadepExample {
	public static void main(String[] args) throws Exception {
		File xml = new File(args[4], "order.xml");
		// The root selection carries two field lists and a criteria string, while each dependent
		// selection passes an empty second list.
		RootSelection order = new RootSelection(4, 1, Arrays.asList("id", "such", "guid", "kunde", "status"),
				Arrays.asList("zid", "teil", "menge"), "such=A-1");
		DependentSelection customers = new DependentSelection(5, 1, Arrays.asList("id", "such", "guid", "name"), Arrays.asList());
		DependentSelection parts = new DependentSelection(2, 1, Arrays.asList("id", "such", "guid", "name"), Arrays.asList());

		EDPSession session = login(args);
		// The session is ended in finally, so its connection is closed even when the export
		// throws.
		try {
			ExportUtil.export(session, xml, JavaConverters.asScalaBuffer(Arrays.asList(order)).toList(),
					JavaConverters.asScalaBuffer(Arrays.asList(customers, parts)));
		} finally {
			session.endSession();
		}
		System.out.println("exported to " + xml);

		// The import opens a fresh session with the same arguments, because the export session was
		// already ended.
		ImportUtil.importFiles(login(args), Arrays.asList(xml));
		System.out.println("imported " + xml);

		// The set is read from the file just written, so the graph shows exactly what was
		// exported.
		scala.collection.immutable.Set<Dependency> deps = new XMLHelper().abasDataToDependency(new XMLHelper().xmlToObject(xml));
		// Every dependency is resolved against the complete set before any graph is built, so
		// links between records in the file are in place when DependencyGraphBuilder walks them.
		for (Dependency dep : JavaConverters.setAsJavaSet(deps)) {
			dep.resolveDependencies(deps);
		}
		String png = new File(args[4], "order.png").getPath();
		// The last two arguments are an empty mutable set and an empty immutable set of
		// dependencies.
		GraphUtil.saveGraphAsPng(new DependencyGraphBuilder().buildGraph(deps), png,
				new scala.collection.mutable.HashSet<Dependency>(), scala.collection.immutable.Set$.MODULE$.<Dependency>empty());
		System.out.println("graph in " + png);
	}

	/**
	 * Opens a session using host args[0] and port args[1], then mandant and password from args[2]
	 * and args[3]. Integer.parseInt throws NumberFormatException when the port is not a number.
	 */
	private static EDPSession login(String[] args) throws Exception {
		EDPSession session = EDPFactory.createEDPSession();
		session.beginSession(args[0], Integer.parseInt(args[1]), args[2], args[3], "MadepExample");
		return session;
	}
}
