/*
 * Gradle task whose only action logs a warning that repackLicensing is deprecated and has no
 * effect.
 */
package de.dalrivex.esdk.gradle.app

import de.dalrivex.esdk.gradle.EsdkBaseTask

import org.gradle.api.tasks.TaskAction

open class RepackLicensingTask : EsdkBaseTask() {

    @TaskAction
    fun run() {
        logger.warn("Task `repackLicensing` is deprecated and has no effect.")
    }
}
