/*
 * Gradle task that builds an idno mapping from the enum and named-type XML imports, then applies
 * it first to the .schm vartab files and then to the screen files.
 */
package de.dalrivex.esdk.gradle.vartab

import de.dalrivex.esdk.gradle.EsdkInstallingTask
import org.gradle.api.GradleException
import org.gradle.api.tasks.TaskAction

open class PrepareVartabInstallationTask : EsdkInstallingTask() {

    @TaskAction
    fun run() {
        try {
            val vartabPreparer = config.createVartabPreparer()
            // The union merges both XML lists as a set, so a file listed twice is passed once.
            val idnoMapping = vartabPreparer.collectDependentNamedTypes(
                listMatchingFiles(enumImportDir) { it.endsWith(".xml") }
                    .union(listMatchingFiles(namedTypesImportDir) { it.endsWith(".xml") }).toList()
            )

            vartabPreparer.updateVartabFiles(
                listMatchingFiles(vartabImportDir) { it.endsWith(".schm") }, idnoMapping
            )

            vartabPreparer.updateScreenFiles(listScreenFiles(), idnoMapping)

        } catch (t: Throwable) {
            // Any throwable, errors included, fails the build, with the original kept as the
            // cause.
            throw GradleException("Problem while preparing vartab: ${t.message}", t)
        }
    }
}
