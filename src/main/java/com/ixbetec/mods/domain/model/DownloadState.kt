package com.ixbetec.mods.domain.model

import java.io.File

/**
 * Progress of a download in percent. data is the downloaded file, null until isDone.
 */
data class DownloadState(val progress: Double, val isDone: Boolean, val data: File?)
