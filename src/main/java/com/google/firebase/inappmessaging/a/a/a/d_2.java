/*
 * Declares the accessors a built component exposes: a gRPC channel, an Application, an analytics
 * connector, an event subscriber and several other values. c_2 implements each one by reading a
 * provider or a module.
 */
package com.google.firebase.inappmessaging.a.a.a;

import android.app.Application;

import com.google.firebase.inappmessaging.a.ag;
import com.google.firebase.inappmessaging.a.cc;
import com.google.firebase.inappmessaging.a.cn;
import com.google.firebase.inappmessaging.model.i;

public interface d_2
{
  io.grpc.Channel b();

  cn c();

  io.reactivex.flowables.ConnectableFlowable<String> d();

  com.google.firebase.inappmessaging.a.b_2 e();

  com.google.firebase.analytics.connector.AnalyticsConnector f();

  com.google.firebase.events.Subscriber g();

  com.google.firebase.inappmessaging.a.d_2 h();

  ag i();

  com.google.firebase.inappmessaging.a.b.a_2 j();

  cc k();

  Application l();

  i m();
}
