// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import io.grpc.Channel;
import io.grpc.inprocess.InProcessChannelBuilder;

public class z {
  public String a() {
    return "inappmessaging.serving.example";
  }

  public Channel a(String host) {
    return InProcessChannelBuilder.forName(host).build();
  }
}
