/*
 * Gradle task that logs the version in the plugin jar's manifest, fetches the latest "core"
 * release version, and warns when they differ.
 */
package de.dalrivex.esdk.gradle.version

import de.dalrivex.esdk.gradle.EsdkBaseTask
import de.dalrivex.esdk.gradle.EsdkPlugin
import de.dalrivex.esdk.info.EsdkLibraries
import kotlinx.coroutines.runBlocking
import org.gradle.api.tasks.TaskAction

abstract class DisplayVersionTask: EsdkBaseTask() {

    @TaskAction
    fun run() {
        // getImplementationVersion returns null when the manifest lacks the entry, so the log
        // shows null and the warning below fires.
        val usedEsdkVersion = EsdkPlugin::class.java.getPackage().implementationVersion
        logger.quiet("ESDK version: $usedEsdkVersion")

        // runBlocking holds the task thread until the release lookup returns.
        val currentEsdkVersion = runBlocking { EsdkLibraries.getLatestReleaseVersion("core") }
        if (usedEsdkVersion != currentEsdkVersion) {
            logger.warn(
                """WARNING: The current ESDK Version is $currentEsdkVersion.
                |Release Notes: https://extranet.example/sub_de/documentation/en/esdk/esdk.html#_version_${currentEsdkVersion.replace(".","_")}
                |Consider updating."""
                    .trimMargin(),
            )
        }
    }
}
