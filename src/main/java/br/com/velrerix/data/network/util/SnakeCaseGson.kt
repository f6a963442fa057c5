/*
 * Shared Gson that maps camelCase properties to snake_case JSON names, e.g. firstName to
 * first_name.
 */
package br.com.velrerix.data.network.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal val snakeCaseGson: Gson =
    GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
