package com.draneria.base.entity

/**
 * EventBus message: 1 logout, 2 unbind push, 3 log in again, 4 privacy agreed for push.
 */
data class LoginEvent(val type: Int)
