/*
 * Unzips the single docsMeta archive into build/asciidoc/html5 without its top folder; the copy is
 * set up only when configureTask runs.
 */
package de.dalrivex.esdk.gradle.documentation

import org.gradle.api.Action
import org.gradle.api.file.FileCopyDetails
import org.gradle.api.tasks.Copy
import org.gradle.kotlin.dsl.get

abstract class DocsMetaTask : Copy() {
    fun configureTask() {
        val project = project
        from(project.zipTree(project.configurations["docsMeta"].singleFile))
        into(project.layout.buildDirectory.dir("asciidoc/html5").get().asFile)
        // Strip the archive's top-level directory from each copied path
        eachFile(Action<FileCopyDetails> {
            val index = path.indexOf("/")
            // For "docs/index.html" the index is 4, so the new path is "/index.html".
            path = path.substring(index)
            includeEmptyDirs = false
        })
    }
}
