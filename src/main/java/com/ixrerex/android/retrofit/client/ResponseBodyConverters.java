/*
 * Holds an ordered list of converter suppliers, and BaseRetrofitFactory's modifyRetrofit adds each
 * supplier's factory to the Retrofit builder in list order, so earlier entries are registered
 * first.
 */
package com.ixrerex.android.retrofit.client;

import java.util.ArrayList;
import java.util.Collection;

public class ResponseBodyConverters extends ArrayList<ResponseBodyConverter> {

  public static ResponseBodyConverters create(ResponseBodyConverter... converters) {
    // The list is sized to the argument count, so the adds that follow never grow the backing
    // array.
    final ResponseBodyConverters responseBodyConverters =
        new ResponseBodyConverters(converters.length);

    for (int i = 0; i < converters.length; i++) {
      responseBodyConverters.add(converters[i]);
    }
    return responseBodyConverters;
  }

  public ResponseBodyConverters(int initial) {
    super(initial);
  }

  public ResponseBodyConverters() {}

  public ResponseBodyConverters(final Collection<? extends ResponseBodyConverter> c) {
    super(c);
  }
}
