package com.draneria.mvp.base

/** Marker for the models of the contracts. */
interface IBaseModel
