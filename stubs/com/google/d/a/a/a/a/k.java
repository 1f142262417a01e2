// Stand-in for the in-app messaging serving stub: it holds the channel it calls through.
package com.google.d.a.a.a.a;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class k {
  private k() {
  }

  public static a_2 a(Channel channel) {
    return new a_2(channel, CallOptions.DEFAULT);
  }

  public static final class a_2 extends AbstractStub<a_2> {
    private a_2(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected a_2 build(Channel channel, CallOptions callOptions) {
      return new a_2(channel, callOptions);
    }
  }
}
