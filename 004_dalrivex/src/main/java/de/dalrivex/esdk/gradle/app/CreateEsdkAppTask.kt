/*
 * Assembles an app folder under the configured base output directory: the project jar and runtime
 * dependency jars go into lib, and META-INF/de.dalrivex.erp receives a classpath file, an optional
 * entry-points.config and config.properties. run sets outputDir, which both helpers read, then
 * calls copyJar and createMetaFolder in that order. Before dependencies are written, the bootstrap
 * classpath is read through shell commands, following include lines recursively, so that a
 * dependency already on it fails the build. Home-dir dependencies are mapped to real paths under
 * the home java/lib tree by comparing normalized names.
 */
package de.dalrivex.esdk.gradle.app

import de.dalrivex.esdk.core.EsdkException
import de.dalrivex.esdk.gradle.EsdkBaseTask
import de.dalrivex.esdk.gradle.EsdkConfig
import java.io.File
import org.gradle.api.Action
import org.gradle.api.GradleException
import org.gradle.api.file.CopySpec
import org.gradle.api.plugins.JavaPluginConvention
import org.gradle.api.tasks.InputFiles
import org.gradle.api.tasks.Internal
import org.gradle.api.tasks.TaskAction
import org.gradle.api.tasks.bundling.Jar
import org.gradle.kotlin.dsl.get

/**
 * Gradle task for creating a JFOP server App folder structure
 */
open class CreateEsdkAppTask : EsdkBaseTask() {
    /**
     * Read when the task is constructed: the source directories of the main source set's
     * resources, declared as task inputs.
     */
    @InputFiles
    val resources: Set<File> = project.convention.getPlugin(JavaPluginConvention::class.java).sourceSets.getByName("main").resources.srcDirs
    /**
     * output directory of the ESDK App
     */
    @Internal
    lateinit var outputDir: File
    /**
     * Returned by jarsFromIncludedFile when an include cannot be resolved;
     * recursivelyCollectAllClassPathJars skips this exact line, so it never enters the collected
     * set.
     */
    private val notExistingClasspath = "Provided classpath file does not exist in specified location."

    @TaskAction
    fun run() {
        // Any failure, including EsdkException and the GradleException for duplicates, is rethrown
        // as a GradleException that keeps the original as its cause.
        try {
            val esdkConfig: EsdkConfig = project.extensions.getByName("esdk") as EsdkConfig
            // outputDir is lateinit and read by both helpers, so it must be set before either
            // runs.
            outputDir = File(esdkConfig.baseOutputdir, esdkConfig.app.appId)

            copyJar()

            createMetaFolder()
        } catch (t: Throwable) {
            throw GradleException("Problem while creating JFOP server App: " + t.message, t)
        }
    }

    private fun copyJar() {
        val libFolder = File(outputDir, "lib")
        project.copy(Action<CopySpec> { copySpec ->
            copySpec.from((project.tasks["jar"] as Jar).archiveFile.get().getAsFile().absolutePath)
            copySpec.into(libFolder)
        })
    }

    private fun createMetaFolder() {
        val metaFolder = File(outputDir, "META-INF/de.dalrivex.erp")
        val libFolder = File(outputDir, "lib")
        val classPathFile = File(metaFolder, "classpath")
        val allClassPathJars = mutableSetOf<String>()
        if (!classPathFile.exists()) {
            logger.debug("creating folder ${metaFolder.absolutePath} and adding classpath file")
            metaFolder.mkdirs()
            classPathFile.createNewFile()
        }
        logger.debug("adding project jar ${(project.tasks.getByName("jar") as Jar).archiveFileName.get()} to classpath file")
        // writeText replaces any classpath file left by an earlier run, so the project jar is
        // always the first entry; each later entry is appended by reading the whole file and
        // writing it back.
        classPathFile.writeText("lib/${(project.tasks.getByName("jar") as Jar).archiveFileName.get()}\n")

        // When entryPoints is null or empty, no entry-points.config is written, and a file left by
        // an earlier run is not removed.
        config.app.entryPoints?.let {
            if (it.isNotEmpty()) {
                logger.debug("Adding entryPoints $it to entry-points.config")
                File(metaFolder, "entry-points.config").writeText(it.joinToString("\n"))
            }
        }
        logger.debug("adding parent classpath and parent delegation to config.properties if parent delegation is true")
        // With shared true and parent "X", the file becomes "parent.delegation=true\nparent=X\n";
        // trimMargin drops the leading and trailing blank lines of the raw string.
        var configProperties = "parent.delegation=${config.app.shared}\n"
        if (config.app.shared) {
            configProperties += """
                |parent=${config.app.parent}
                |
                """.trimMargin()
        }
        File(metaFolder, "config.properties").writeText(configProperties);

        recursivelyCollectAllClassPathJars(config.helper.executeCmd("cat ${config.abas.homeDir}/java/s3jfopserver_bootstrap.classpath"), allClassPathJars)
        val homedirJarPaths = getHomedirJarPaths()
        // Only dependencies declared in runtimeClasspath and not in provided or licensing are
        // handled; subtract compares the dependency objects by equality.
        project.configurations.getByName("runtimeClasspath").allDependencies
                .subtract(project.configurations.getByName("provided").allDependencies)
                .subtract(project.configurations.getByName("licensing").allDependencies)
                .forEach { currentDependency ->
                    if (currentDependency.group.let { it != null && it.startsWith("de.dalrivex.homedir") }) {
                        // For group "de.dalrivex.homedir.axi" and name "axi", the lookup key
                        // "de.dalrivex.homedir.axi.axi.jar" can match the file axi/axi.jar under
                        // java/lib. The entry keeps the literal ${de.dalrivex.homedir}
                        // placeholder, so it can be compared with bootstrap entries.
                        val homeDirDependency = "\${de.dalrivex.homedir}/java/lib/${assemblePath(homedirJarPaths, "${currentDependency.group}.${currentDependency.name}.jar")}"
                        // Validation runs before the write, so a duplicate stops the build before
                        // its line is added.
                        validateClassPathFiles(allClassPathJars, homeDirDependency)
                        logger.debug("adding homedir dependency $currentDependency")
                        classPathFile.writeText("${classPathFile.readText()}$homeDirDependency\n")
                    } else if (currentDependency.group.let { it != null && it.startsWith("de.dalrivex.clientdir") }) {
                        // Only the dependency name is used; the group after the clientdir prefix
                        // has no effect on the path.
                        val clientDirDependency = "\${de.dalrivex.mandantdir}/abasbase/java/lib/${currentDependency.name}.jar"
                        validateClassPathFiles(allClassPathJars, clientDirDependency)
                        logger.debug("adding clientdir dependency $currentDependency")
                        classPathFile.writeText("${classPathFile.readText()}$clientDirDependency\n")

                    } else {
                        logger.debug("adding runtime dependency $currentDependency")
                        // These files are copied into lib, and each file name is listed as a lib/
                        // entry without any check against the bootstrap classpath.
                        val files = project.configurations.getByName("runtimeClasspath").files(currentDependency)
                        project.copy(Action<CopySpec> { copySpec ->
                            copySpec.from(files)
                            copySpec.into(libFolder)
                        })
                        files.forEach { classPathFile.writeText("${classPathFile.readText()}lib/${it.name}\n") }
                    }
                }
    }

    private fun getHomedirJarPaths(): MutableMap<String, String> {
        val jarPaths = mutableMapOf<String, String>()
        // The find output lists every path under the home java/lib; only lines ending in .jar are
        // kept.
        for (i in config.helper.executeCmd("find ${config.abas.homeDir}/java/lib").split("\n")) {
            if (i.endsWith(".jar")) {
                val currentJar = i.split("/java/lib/")[1]
                // The key is the normalized relative path and the value is the real relative path;
                // if two jars normalize to the same key, the later one in find order wins.
                jarPaths[currentJar.normalize()] = currentJar
            }
        }
        return jarPaths
    }

    private fun assemblePath(jarPaths: Map<String, String>, artifact: String): String {
        // A dependency with no matching jar under java/lib fails with EsdkException, which run
        // wraps.
        return jarPaths[artifact.normalize()]
                ?: throw EsdkException("Could not find matching jar in ${config.abas.homeDir}/java/lib for $artifact")
    }

    /**
     * Strips the group prefix, dots and slashes so a dependency name and a lib-relative path
     * compare equal. For example "de.dalrivex.homedir.axi.axi.jar" and "axi/axi.jar" both become
     * "axiaxijar".
     */
    private fun String.normalize(): String {
        // The group prefix must be removed before the dots; once dots are stripped, the prefix
        // text no longer matches.
        return this.replace("de.dalrivex.homedir", "")
                .replace(".", "")
                .replace("/", "")
    }


    /**
     * Collects all jar entries of a classpath file content, following #!include lines recursively
     *
     * @param classPathString content of the classpath file
     * @param allJars set the collected jar entries are added to
     */
    private fun recursivelyCollectAllClassPathJars(classPathString: String, allJars: MutableSet<String>) {
        classPathString.lines().forEach {
            if (it.startsWith("#!include")) { // check if the current classpath file contains other classpathfiles via #include
                // For "#!include ${de.dalrivex.homedir}/java/x.classpath;" this takes the text
                // between the marker and the first ";" and replaces the placeholders with the
                // configured home and client directories.
                val classPathName = it.substringAfter("#!include").substringBefore(";")
                        .replace("\${de.dalrivex.homedir}", config.abas.homeDir)
                        .replace("\${de.dalrivex.mandantdir}", config.abas.clientDir)
                val includeLine = jarsFromIncludedFile(classPathName.trim())
                recursivelyCollectAllClassPathJars(includeLine, allJars)
            } else if (it != notExistingClasspath) {
                // Non-include lines starting with "#" are treated as commented out and skipped.
                if (!it.startsWith("#")) { // do not add jars that're commented out with '#'
                    allJars.add(it)
                }
            }
        }
    }

    private fun validateClassPathFiles(allJars: Set<String>, dependency: String) {
        allJars.forEach {
            validateJarEntries(it, dependency)
        }
    }

    private fun validateJarEntries(entry: String, dependency: String) {
        // This is a substring match, so a bootstrap entry that merely contains the dependency path
        // also counts as a duplicate.
        if (entry.contains(dependency)) {
            throw GradleException("Duplicate jar $dependency. It is already on the bootstrap classpath and was added to app classpath. Please remove it.")
        }
    }


    private fun jarsFromIncludedFile(classPathName: String): String {
        // An absolute path is tried first, then a name relative to the home java folder; if
        // neither exists, the sentinel string stands in for the file contents.
        return if (fileExistsWithAbsolutePath(classPathName)) {
            config.helper.executeCmd("cat ${classPathName.trim()}")
        } else if (fileExistsInSameFolder(classPathName)) {
            config.helper.executeCmd("cat ${config.abas.homeDir}/java/${classPathName.trim()}")
        } else {
            notExistingClasspath
        }
    }

    private fun fileExistsInSameFolder(classPathName: String): Boolean {
        if (classPathName.contains(".classpath")) {
            // Returns true only when the name contains ".classpath" and the command's output
            // equals "0", meaning the test command succeeded.
            if (config.helper.executeCmd("test -e ${config.abas.homeDir}/java/${classPathName.trim()}; echo $?") == "0") return true
        }
        return false
    }

    private fun fileExistsWithAbsolutePath(classPathName: String): Boolean {
        // A path counts as absolute only if it contains the home or client directory, contains
        // ".classpath", and the file exists.
        if (classPathName.contains(config.abas.homeDir) || classPathName.contains(config.abas.clientDir)) {
            if (classPathName.contains(".classpath")) {
                if (config.helper.executeCmd("test -e ${classPathName.trim()}; echo $?") == "0") return true
            }
        }
        return false
    }
}
