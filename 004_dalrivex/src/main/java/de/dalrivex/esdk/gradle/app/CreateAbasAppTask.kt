/*
 * Builds an app directory at baseOutputdir/appId for a JFOP server. run sets outputDir, then
 * copyJar puts the project jar into lib, then createMetaFolder writes the files under
 * META-INF/de.dalrivex.erp. Both helpers read outputDir, so run must set it before calling them.
 * The classpath file is first overwritten with the project jar entry, and one line is then
 * appended for each dependency. Any failure is rethrown as a GradleException.
 */
package de.dalrivex.esdk.gradle.app

import de.dalrivex.esdk.gradle.EsdkBaseTask
import de.dalrivex.esdk.gradle.EsdkConfig
import java.io.File
import org.gradle.api.GradleException
import org.gradle.api.plugins.JavaPluginConvention
import org.gradle.api.tasks.InputFiles
import org.gradle.api.tasks.Internal
import org.gradle.api.tasks.TaskAction
import org.gradle.api.tasks.bundling.Jar
import org.gradle.kotlin.dsl.get

open class CreateAbasAppTask : EsdkBaseTask() {

    /**
     * Filled in init with the source directories of the main source set's resources, which are
     * registered as task inputs.
     */
    @InputFiles
    val resources: Set<File>

    @Internal
    lateinit var outputDir: File

    private fun copyJar() {
        val libFolder = File(outputDir, "lib")
        project.copy {
            from("${(project.tasks["jar"] as Jar).archiveFile.get().asFile.absolutePath}")
            into(libFolder)
        }
    }

    private fun createMetaFolder() {
        val metaFolder = File(outputDir, "META-INF/de.dalrivex.erp")
        val libFolder = File(outputDir, "lib")

        val classPathFile = File(metaFolder, "classpath")
        if (!classPathFile.exists()) {
            logger.debug("creating folder ${metaFolder.absolutePath} and adding classpath file")
            metaFolder.mkdirs()
            classPathFile.createNewFile()
        }

        logger.debug("adding project jar ${(project.tasks.getByName("jar") as Jar).archiveFileName.get()} to classpath file")
        // writeText replaces any classpath left by an earlier run, so the file always starts with
        // the project jar line.
        classPathFile.writeText("lib/" + (project.tasks.getByName("jar") as Jar).archiveFileName.get() + '\n')

        // A null list counts as empty. When the list is empty, nothing is written, and an
        // entry-points.config from an earlier run stays as it was.
        val entryPoints = config.app.entryPoints ?: listOf()
        if (entryPoints.isNotEmpty()) {
            logger.debug("Adding entryPoints $entryPoints to entry-points.config")
            File(metaFolder, "entry-points.config").writeText(entryPoints.joinToString("\n"))
        }

        logger.debug("adding parent DEFAULT_SHARED and parent delegation to config.properties")
        File(metaFolder, "config.properties").writeText(
                """
			parent=DEFAULT_SHARED
			parent.delegation=${config.app.shared}
			"""
        )
        val runtimeDeps = project.configurations.getByName("runtime").allDependencies
        val providedDeps = project.configurations.getByName("provided").allDependencies
        // Keeps runtime dependencies that are in neither provided nor licensing. For example,
        // runtime {a,b,c} minus provided {b} minus licensing {c} leaves {a}.
        val runtimeMinusProvided = runtimeDeps.subtract(providedDeps)
        val licensingDeps = project.configurations.getByName("licensing").allDependencies
        val runtimeMinusProvidedLicensing = runtimeMinusProvided.subtract(licensingDeps)

        runtimeMinusProvidedLicensing.forEach {
            when {
                // clientdir and homedir dependencies are not copied. They are listed by a
                // placeholder path built from the dependency name plus ".jar".
                it.group == "de.dalrivex.clientdir" -> {
                    logger.debug("adding clientdir dependency $it")
                    // Appends by reading the whole file and writing it back, once for each entry.
                    classPathFile.writeText(
                            classPathFile.readText() + "\${de.dalrivex.mandantdir}/abasbase/java/lib/${it.name}.jar\n")
                }
                it.group == "de.dalrivex.homedir" -> {
                    logger.debug("adding homedir dependency $it")
                    classPathFile.writeText(classPathFile.readText() + "\${de.dalrivex.homedir}/java/lib/${it.name}.jar\n")
                }
                else -> {
                    logger.debug("adding runtime dependency $it")
                    val files = project.configurations.getByName("runtime").files(it)
                    project.copy {
                        from(files)
                        into(libFolder)
                    }
                    files.forEach { classPathFile.writeText(classPathFile.readText() + "lib/${it.name}\n") }

                }
            }
        }
    }

    init {
        resources = project.convention.getPlugin(JavaPluginConvention::class.java).sourceSets.getByName("main").resources.srcDirs
    }

    @TaskAction
    fun run() {
        try {
            val project = project
            val appConfig = project.extensions.getByName("esdk") as EsdkConfig
            // Derives the same path that InstallAbasAppTask later reads from.
            outputDir = File(appConfig.baseOutputdir, appConfig.app.appId)
            copyJar()
            createMetaFolder()
        } catch (t: Throwable) {
            throw GradleException("Problem while creating JFOP server App: " + t.message, t)
        }
    }
}
