package com.evrevex.android.test.utils

// Anchor whose class loader is used to load test resources.
object ResourceObject
