/*
 * Exercises export, re-import, enumeration handling, row-number round trips and graph drawing
 * against a server rebuilt from stubs/edp-data.txt before every test. Each test gets a fresh
 * server and a logged-in session from start, and stop closes the server afterwards. Tests that
 * export write into a JUnit temporary directory and read the XML back through XMLHelper before
 * checking records, tables or the rendered PNG.
 */
package de.dalrivex.build.madep

import java.io.File
import java.nio.file.{ Files, Path, Paths }
import javax.imageio.ImageIO

import scala.collection.JavaConverters._

import org.junit.jupiter.api.{ AfterEach, BeforeEach, Test }
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.io.TempDir

import de.dalrivex.build.madep.io.XMLHelper
import de.dalrivex.build.madep.io.export.ExportUtil
import de.dalrivex.build.madep.io.reimport.ImportUtil
import de.dalrivex.build.madep.provider.{ DependencySelectionMissingException, DependentSelection, RootSelection }
import de.dalrivex.build.madep.ui.{ DependencyGraphBuilder, GraphUtil }
import de.dalrivex.ceks.jedp.{ EDPFactory, EDPSession }
import edpstub.EDPServerStub

/**
 * madep's jobs against the EDP stand-in: export an order with what it references, import it
 * back, draw the dependency graph.
 */
class MadepJobsTest {

  /**
   * Reassigned for every test in start, so no test sees another test's server or data.
   */
  var server: EDPServerStub = _
  var session: EDPSession = _

  val order = new RootSelection(4, 1, List("id", "such", "guid", "kunde", "status"), List("zid", "teil", "menge"), "such=A-1")
  val customers = new DependentSelection(5, 1, List("id", "such", "guid", "name"))
  val parts = new DependentSelection(2, 1, List("id", "such", "guid", "name"))

  @BeforeEach def start(): Unit = {
    // Port 0 is passed here, and login reads the port back through server.getPort, so the server
    // must be started before login runs.
    server = EDPServerStub.start(0, Paths.get("stubs/edp-data.txt"))
    session = login()
  }

  /**
   * Kept separate from start because the import test opens a second session of its own.
   */
  def login(): EDPSession = {
    val s = EDPFactory.createEDPSession()
    s.beginSession("127.0.0.1", server.getPort, "demo", "geheim", "madep")
    s
  }

  @AfterEach def stop(): Unit = server.close()

  /**
   * Collects the table number of each record set in an exported file; repeated tables collapse
   * into one entry.
   */
  def tables(file: File): Set[String] =
    new XMLHelper().xmlToObject(file).getRecordSet.asScala.map(_.getTableNumber).toSet

  @Test def exportsRecordsWithWhatTheyReference(@TempDir dir: Path): Unit = {
    val file = dir.resolve("order.xml").toFile
    ExportUtil.export(session, file, List(order), customers, parts)
    // The file holds one more table than the three selections passed in, which shows that export
    // follows references beyond what was selected.
    assertEquals(Set("4:1", "5:1", "2:1", "107:1"), tables(file))
    val xml = new String(Files.readAllBytes(file.toPath), "UTF-8")
    // WASHER must be absent, so parts the order does not reference stay out of the file.
    assertTrue(xml.contains("ACME") && xml.contains("BOLT") && xml.contains("NUT") && !xml.contains("WASHER"), xml)

    // Without the customer selection, export fails and names table 5:1 as the one lacking a
    // selection.
    val error = assertThrows(classOf[DependencySelectionMissingException],
      () => ExportUtil.export(session, dir.resolve("no.xml").toFile, List(order)))
    assertEquals("5:1", error.table)
  }

  @Test def importsRecordsBackInDependencyOrder(@TempDir dir: Path): Unit = {
    val file = dir.resolve("order.xml").toFile
    ExportUtil.export(session, file, List(order), customers, parts)
    val store = server.store
    // Deleting the order and its customer forces the import to recreate both rather than match
    // existing records.
    store.records.removeIf(r => r.ref == "A-1" || r.ref == "ACME")

    ImportUtil.importFiles(login(), java.util.Arrays.asList(file))

    val customer = store.records.asScala.find(_.head.get("guid") == "g-acme").get
    // The recreated customer must get a new id, not the exported one.
    assertNotEquals("(20,5,0)", customer.id)
    val imported = store.records.asScala.find(_.head.get("guid") == "g-a1").get
    // The order's kunde field points at the customer's new id, so customers are imported and their
    // ids remapped before the order.
    assertEquals(customer.id, imported.head.get("kunde"))
    assertEquals(List("(1,2,0)", "(2,2,0)"), imported.rows.asScala.map(_.get("teil")).toList)
    assertEquals(List("10", "20"), imported.rows.asScala.map(_.get("menge")).toList)
    // Parts that still existed are matched instead of duplicated, so the count stays at five.
    assertEquals(5, store.records.asScala.count(_.table == "2:1"))
  }

  @Test def importKeepsTheEnumerationsOfTheFile(@TempDir dir: Path): Unit = {
    val file = dir.resolve("order.xml").toFile
    ExportUtil.export(session, file, List(order), customers, parts)
    val deps = new XMLHelper().abasDataToDependency(new XMLHelper().xmlToObject(file))
    // Dependencies must be resolved against the whole set before their links are inspected.
    deps.foreach(_.resolveDependencies(deps))
    val imported = deps.collectFirst { case h: HeadRecord if h.such == "A-1" => h }.get
    assertEquals(List("7"), imported.getDependencies.toList.collect { case e: Enumeration => e.getNumber })
    assertFalse(imported.getDependencies.exists(_.isInstanceOf[MissingEnumeration]))
  }

  @Test def keepsRowNumbersAbove127InTheFile(@TempDir dir: Path): Unit = {
    val group = new Group(new Database(4, "Auftrag"), 1, "Auftrag", Nil, false)
    val head = new HeadRecord(group, List(new ValueField("id", "(1,4,0)", "ID", false), new ValueField("guid", "g-1", "GL", false)))
    // A row number of 200 lies above 127, so any conversion through a signed byte would change it
    // on the round trip.
    val row = new TableRecord(head, List(new ValueField("zid", "(1,4,200)", "ID", true)), 200)
    val helper = new XMLHelper()
    val file = dir.resolve("rows.xml").toFile
    helper.objectToXML(helper.dependenciesToAbasData(Set(head, row)), file)
    val rows = helper.abasDataToDependency(helper.xmlToObject(file)).collect { case t: TableRecord => t.rowNumber.intValue }
    assertEquals(Set(200), rows)
  }

  @Test def drawsTheDependencyGraph(@TempDir dir: Path): Unit = {
    val file = dir.resolve("order.xml").toFile
    ExportUtil.export(session, file, List(order), customers, parts)
    val deps = new XMLHelper().abasDataToDependency(new XMLHelper().xmlToObject(file))
    deps.foreach(_.resolveDependencies(deps))
    val png = dir.resolve("graph.png").toString
    GraphUtil.saveGraphAsPng(new DependencyGraphBuilder().buildGraph(deps), png)
    val image = ImageIO.read(new File(png))
    // Only the image size is checked, not what it shows.
    assertTrue(image.getWidth > 50 && image.getHeight > 50)
  }
}
