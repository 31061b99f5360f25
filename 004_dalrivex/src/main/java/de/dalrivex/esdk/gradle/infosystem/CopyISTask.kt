/*
 * Copies the IS files from isImportDir into an "isrein" folder under the configured output
 * directory. It then rewrites the copied files whose names start with "IS." using named-type id
 * mappings built from the XML files of the enum and named-types import directories. Any failure in
 * these steps becomes a GradleException.
 */
package de.dalrivex.esdk.gradle.infosystem

import de.dalrivex.esdk.gradle.EsdkBaseTask
import de.dalrivex.esdk.gradle.EsdkConfig
import java.io.File
import org.gradle.api.GradleException
import org.gradle.api.tasks.TaskAction

/**
 * copy is files to the output directory and update them with the named type id mappings
 */
open class CopyISTask : EsdkBaseTask() {
    @TaskAction
    fun run() {
        // This lookup sits outside the try, so a missing or differently typed "esdk" extension
        // fails unwrapped.
        val esdkConfig: EsdkConfig = project.extensions.getByName("esdk") as EsdkConfig

        val outputDir = File(esdkConfig.baseOutputdir, "isrein")

        try {
            logger.debug("Copying from $isImportDir to $outputDir")

            project.copy {
                from(isImportDir)
                into(outputDir)
            }
            // union returns a set, so a file listed by both directory scans is passed only once.
            val idnoMappings = config.installers.vartabPreparer
                .collectDependentNamedTypes(
                    listMatchingFiles(enumImportDir) { it.endsWith(".xml") }
                        .union(listMatchingFiles(namedTypesImportDir) { it.endsWith(".xml") })
                        .toList()
                )

            // This runs after the copy, so only the output copies are changed and the import
            // sources stay untouched.
            config.installers.vartabPreparer.updateISFiles(
                listMatchingFiles(outputDir) { it.startsWith("IS.") },
                idnoMappings
            )
        } catch (t: Throwable) {
            throw GradleException("Error while copying from $isImportDir to $outputDir: ${t.message}", t)
        }
    }
}
