package com.dev.qvk.firstflow.splash

class AdHandlerChainBuilder {
    private val handlers = mutableListOf<AdHandler>()

    fun addHandler(handler: AdHandler): AdHandlerChainBuilder {
        handlers.add(handler)
        return this
    }

    fun build(): AdHandler? {
        // An empty builder yields null. A single handler is returned with no next handler set.
        if (handlers.isEmpty()) return null

        // Create a linked chain by setting the next handler for each handler
        for (i in 0 until handlers.size - 1) {
            // Handlers are linked in the order they were added.
            handlers[i].setNextHandler(handlers[i + 1])
        }

        // Return the first handler in the chain
        return handlers.first()
    }
}
