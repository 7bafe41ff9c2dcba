// Stand-in for Drake Net's NetDeferred (com.drake.net.internal): the Deferred that Get/Post return.
package com.drake.net.internal

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred {
    override suspend fun await(): M = deferred.await()
}

/** Wraps a Deferred whose result is itself a NetDeferred (a Get/Post run inside async): await gives the inner result. */
fun <M> NetDeferred(deferred: Deferred<NetDeferred<M>>): NetDeferred<M> {
    val result = CompletableDeferred<M>()
    deferred.invokeOnCompletion { e ->
        if (e != null) result.completeExceptionally(e) else deferred.getCompleted().let { inner ->
            inner.invokeOnCompletion { e2 ->
                if (e2 != null) result.completeExceptionally(e2) else result.complete(inner.getCompleted())
            }
        }
    }
    result.invokeOnCompletion { if (it != null) deferred.cancel() }
    return NetDeferred(result as Deferred<M>)
}
