/*
 * Installs the app directory built by CreateAbasAppTask. It computes the same baseOutputdir/appId
 * path and hands it to the configured app installer. Any failure is rethrown as a GradleException.
 */
package de.dalrivex.esdk.gradle.app

import de.dalrivex.esdk.gradle.EsdkBaseTask
import de.dalrivex.esdk.gradle.EsdkConfig
import java.io.File
import org.gradle.api.GradleException
import org.gradle.api.tasks.TaskAction

open class InstallAbasAppTask : EsdkBaseTask() {

    @TaskAction
    fun run() {
        try {
            val appConfig = project.extensions.getByName("esdk") as EsdkConfig
            val inputDir = File(appConfig.baseOutputdir, appConfig.app.appId)
            logger.debug("Inputdir for install abas app task: $inputDir")
            config.installers.appInstaller.install(inputDir)
        } catch (t: Throwable) {
            throw GradleException("Problem while installing JFOP server App: " + t.message, t)
        }

    }
}
