package com.draneria.cdmdx.doctor.home.entity

/** A prescription as read back (history list, detail, copy): the same shape as HistoryRecipeEntity. */
typealias RecipeEntity = HistoryRecipeEntity
