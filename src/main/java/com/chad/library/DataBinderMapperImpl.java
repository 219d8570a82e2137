package com.chad.library;

/**
 * Binding mapper of the adapter library: like the architecture module's, it has no binding
 * layouts, only the base adapters.
 */
public class DataBinderMapperImpl extends com.evvaza.architecture.DataBinderMapperImpl {
}
