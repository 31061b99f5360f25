package de.dalrivex.esdk.gradle.app

import de.dalrivex.esdk.gradle.EsdkBaseTask
import org.gradle.api.GradleException
import org.gradle.api.tasks.TaskAction

/**
 * This task redeploys the App to the JFOP server.
 */
open class RedeployEsdkAppTask : EsdkBaseTask() {
    /**
     * This Task is skipped (with debug message) if
     * ```bash
     * ls jfopserver.*.dat
     * ```
     * fails, e.g. no such file is found.
     * One reason for this is of course, that the server is not running.
     */
    init {
        onlyIf {
            try {
                // Only an exception from the command skips the task; its output is just logged.
                val stdout = config.helper.executeCmd("ls jfopserver.*.dat")
                logger.debug("executing redeployApp: found $stdout")
                true
            } catch (e: Exception) {
                logger.debug(
                    "Skipping JFOP server App ${config.app.appId} redeployment as JFOP server is not started"
                )
                false
            }
        }
    }

    /**
     * Redeploys the DEFAULT_SHARED App and then the configured App to the JFOP server.
     */
    @TaskAction
    fun run() {
        try {
            // If redeploying the shared App throws, the configured App is not redeployed.
            config.installers.redeployer.redeploy("DEFAULT_SHARED", logger)
            config.installers.redeployer.redeploy(config.app.appId, logger)
        } catch (t: Throwable) {
            // Any Throwable, Errors included, fails the build, and the original is kept as the
            // cause.
            throw GradleException("Problem while redeploying JFOP server App: ${t.message}", t)
        }
    }
}
