package com.ixrerex.android.engage
