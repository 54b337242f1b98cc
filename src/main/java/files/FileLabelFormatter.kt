package files

import java.io.File

// The label a saved file is shown under: its name, as the file lists show it.
object FileLabelFormatter {
    /**
     * Keeps the extension and drops the directories.
     */
    fun format(file: File): String = file.name
}
