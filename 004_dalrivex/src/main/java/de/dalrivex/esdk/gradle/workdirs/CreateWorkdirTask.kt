/*
 * Gradle task that passes the configured working directories to the EDP configurator and rethrows
 * any failure as a GradleException with the cause kept.
 */
package de.dalrivex.esdk.gradle.workdirs

import de.dalrivex.esdk.core.installers.edp.EDPWorkingDirectoryConfigurator
import de.dalrivex.esdk.gradle.EsdkInstallingTask
import org.gradle.api.GradleException
import org.gradle.api.tasks.TaskAction

abstract class CreateWorkdirTask: EsdkInstallingTask() {

    @TaskAction
    fun run() {
        try {
            // An empty list skips building the configurator.
            if(config.app.workdirs.isNotEmpty()) {
                EDPWorkingDirectoryConfigurator(config.abas).addWorkDirs(config.app.workdirs)
            }
        } catch (t: Throwable) {
            throw GradleException("Problem while creating workdirs: ${t.message}", t)
        }
    }
}
