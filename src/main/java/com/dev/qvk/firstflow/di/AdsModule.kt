package com.dev.qvk.firstflow.di

import org.koin.dsl.module

/**
 * DI for ads module. Currently provides no definitions.
 */
val adsModule = module {
}
