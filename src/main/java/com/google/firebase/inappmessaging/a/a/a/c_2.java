/*
 * Builds a Dagger component. The nested builder collects modules, fills in defaults, and passes
 * itself to the private constructor, which turns each module into a provider and links the
 * providers that depend on each other. The accessors declared by d_2 then hand out values. Most
 * call get() on a DoubleCheck provider, so the first call builds the value and later calls return
 * that same value. j() and m() instead ask a held module each time. A component can only be made
 * by calling the static a() and then the builder's a().
 */
package com.google.firebase.inappmessaging.a.a.a;

import android.app.Application;

import dagger.internal.Preconditions;

import com.google.firebase.inappmessaging.providers.aa;
import com.google.firebase.inappmessaging.providers.ab;
import com.google.firebase.inappmessaging.providers.af;
import com.google.firebase.inappmessaging.providers.ah;
import com.google.firebase.inappmessaging.providers.ai;
import com.google.firebase.inappmessaging.providers.aj;
import com.google.firebase.inappmessaging.providers.ak;
import com.google.firebase.inappmessaging.providers.al;
import com.google.firebase.inappmessaging.providers.am;
import com.google.firebase.inappmessaging.providers.an;
import com.google.firebase.inappmessaging.providers.ao;
import com.google.firebase.inappmessaging.providers.ap;
import com.google.firebase.inappmessaging.providers.k;
import com.google.firebase.inappmessaging.providers.l;
import com.google.firebase.inappmessaging.providers.m;
import com.google.firebase.inappmessaging.providers.n;
import com.google.firebase.inappmessaging.providers.o;
import com.google.firebase.inappmessaging.providers.t;
import com.google.firebase.inappmessaging.providers.w;
import com.google.firebase.inappmessaging.providers.x;
import com.google.firebase.inappmessaging.providers.y;
import com.google.firebase.inappmessaging.providers.z;
import com.google.firebase.inappmessaging.a.ac;
import com.google.firebase.inappmessaging.a.ag;
import com.google.firebase.inappmessaging.a.by;
import com.google.firebase.inappmessaging.a.cc;
import com.google.firebase.inappmessaging.a.cm;
import com.google.firebase.inappmessaging.a.cn;
import com.google.firebase.inappmessaging.a.co;
import com.google.firebase.inappmessaging.a.j;
import com.google.firebase.inappmessaging.model.g;
import com.google.firebase.inappmessaging.model.h;
import com.google.firebase.inappmessaging.model.i;

import io.reactivex.Scheduler;

/**
 * Component built once from the builder's modules. Every field provider goes through DoubleCheck
 * except p, which is used bare. t and x hold modules, not providers.
 */
public final class c_2
  implements d_2
{
  private javax.inject.Provider<String> a;
  private javax.inject.Provider<io.grpc.Channel> b_4;
  private javax.inject.Provider<Scheduler> c;
  private javax.inject.Provider<Scheduler> d;
  private javax.inject.Provider<Scheduler> e;
  private javax.inject.Provider<cn> f;
  private javax.inject.Provider<Application> g;
  private javax.inject.Provider<ac> h_3;
  private javax.inject.Provider<io.reactivex.flowables.ConnectableFlowable<String>> i;
  private javax.inject.Provider<com.google.firebase.analytics.connector.AnalyticsConnector> j_2;
  private javax.inject.Provider<com.google.firebase.inappmessaging.a.b_2> k;
  private javax.inject.Provider<io.reactivex.flowables.ConnectableFlowable<String>> l_2;
  private javax.inject.Provider<com.google.firebase.events.Subscriber> m_2;
  private javax.inject.Provider<com.google.firebase.inappmessaging.a.a_2> n;
  private javax.inject.Provider<by> o_2;
  private javax.inject.Provider<com.google.firebase.inappmessaging.a.b.a_2> p;
  private javax.inject.Provider<com.google.firebase.inappmessaging.a.d_2> q;
  private javax.inject.Provider<by> r;
  private javax.inject.Provider<ag> s;
  private ao t;
  private javax.inject.Provider<g> u;
  private javax.inject.Provider<by> v;
  private javax.inject.Provider<cc> w_2;
  private aj x;

  /**
   * Only the builder's a() calls this, after every module field has been set or given a default,
   * so the wiring never receives a null module.
   */
  private c_2(a_2 builder)
  {
    a(builder);
  }

  /**
   * Returns an empty builder. Modules are set on it before its a() is called.
   */
  public static a_2 a()
  {
    return new a_2();
  }

  // Wires the providers from the modules held by the builder
  private void a(a_2 builder)
  {
    // Order matters here. Each factory call reads the provider fields as they stand at that
    // moment, so a provider must be assigned before any line that passes it on. For example, b_4
    // reads this.a, and f reads c, d and e, which are set just above it.
    this.a = dagger.internal.DoubleCheck.provider(ab.a(builder.a));
    this.b_4 = dagger.internal.DoubleCheck.provider(aa.a(builder.a, this.a));
    this.c = dagger.internal.DoubleCheck.provider(am.a(builder.b_4));
    this.d = dagger.internal.DoubleCheck.provider(al.a(builder.b_4));
    this.e = dagger.internal.DoubleCheck.provider(an.a(builder.b_4));
    this.f = dagger.internal.DoubleCheck.provider(co.a(this.c, this.d, this.e));
    this.g = dagger.internal.DoubleCheck.provider(o.a(builder.c));
    this.h_3 = dagger.internal.DoubleCheck.provider(y.a(builder.d));
    this.i = dagger.internal.DoubleCheck.provider(w.a(builder.e, this.g, this.h_3));
    this.j_2 = dagger.internal.DoubleCheck.provider(l.a(builder.f));
    // k is shared: l_2 and n both take this same DoubleCheck provider, so they see one instance of
    // its value.
    this.k = dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.a.a.b.d_2.a(builder.g, this.j_2));
    this.l_2 = dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.a.a.b.b_2.a(builder.g, this.k));
    this.m_2 = dagger.internal.DoubleCheck.provider(m.a(builder.f));
    this.n = dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.a.a.b.c_2.a(builder.g, this.k));
    // o_2, r and v are each built from module h together with the Application provider g, but
    // through different factories, so they are three separate cached values of type by.
    this.o_2 = dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.a.a.b.ag.a(builder.h, this.g));
    // p is not wrapped in DoubleCheck, unlike its neighbours. q and w_2 both receive this bare
    // provider.
    this.p = ap.a(builder.i);
    this.q = dagger.internal.DoubleCheck.provider(j.a(this.o_2, this.g, this.p));
    this.r = dagger.internal.DoubleCheck.provider(ah.a(builder.h, this.g));
    this.s = dagger.internal.DoubleCheck.provider(com.google.firebase.inappmessaging.a.ao.a(this.r));
    // The module itself is stored rather than a provider, because j() calls it on demand.
    this.t = builder.i;
    // This factory takes no module or provider arguments.
    this.u = dagger.internal.DoubleCheck.provider(h.c());
    this.v = dagger.internal.DoubleCheck.provider(ai.a(builder.h, this.g));
    this.w_2 = dagger.internal.DoubleCheck.provider(cm.a(this.v, this.p));
    // Stored as a module for the same reason as t, since m() calls it on demand.
    this.x = builder.j;
  }

  @Override
  public io.grpc.Channel b()
  {
    // The first call builds the value through its chain of providers; for example, it builds a
    // through ab and then the channel from it. Later calls return the cached channel.
    return this.b_4.get();
  }

  @Override
  public cn c()
  {
    return this.f.get();
  }

  @Override
  public io.reactivex.flowables.ConnectableFlowable<String> d()
  {
    return this.i.get();
  }

  @Override
  public com.google.firebase.inappmessaging.a.b_2 e()
  {
    return this.k.get();
  }

  @Override
  public com.google.firebase.analytics.connector.AnalyticsConnector f()
  {
    return this.j_2.get();
  }

  @Override
  public com.google.firebase.events.Subscriber g()
  {
    return this.m_2.get();
  }

  @Override
  public com.google.firebase.inappmessaging.a.d_2 h()
  {
    return this.q.get();
  }

  @Override
  public ag i()
  {
    return this.s.get();
  }

  @Override
  public com.google.firebase.inappmessaging.a.b.a_2 j()
  {
    // t.a() runs on every call, with no caching. A null result throws NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(this.t.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public cc k()
  {
    return this.w_2.get();
  }

  @Override
  public Application l()
  {
    return this.g.get();
  }

  @Override
  public i m()
  {
    // Same pattern as j(): module x is asked on every call.
    return Preconditions.checkNotNull(this.x.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds one module per kind. Only g, f and c have setters, so the other seven always come from
   * the defaults created in a().
   */
  public static final class a_2
  {
    private z a;
    private ak b_4;
    private n c;
    private x d;
    private t e;
    private k f;
    private com.google.firebase.inappmessaging.a.a.b.a_2 g;
    private af h;
    private ao i;
    private aj j;

    /**
     * Private, so builders come only from c_2.a().
     */
    private a_2() {}

    /**
     * Each setter passes the module through checkNotNull before storing it. Calling a setter again
     * replaces the earlier module.
     */
    public a_2 a(com.google.firebase.inappmessaging.a.a.b.a_2 module)
    {
      this.g = Preconditions.checkNotNull(module);
      return this;
    }

    public a_2 a(k module)
    {
      this.f = Preconditions.checkNotNull(module);
      return this;
    }

    public a_2 a(n module)
    {
      this.c = Preconditions.checkNotNull(module);
      return this;
    }

    // Fills in default modules; the n and k modules have to be set beforehand
    public d_2 a()
    {
      // Defaults are filled field by field in declaration order. If c or f is missing, the
      // exception comes after a and b_4 have already been filled in, and a retry after setting the
      // module keeps those defaults.
      if (this.a == null) {
        this.a = new z();
      }
      if (this.b_4 == null) {
        this.b_4 = new ak();
      }
      if (this.c == null) {
        throw new IllegalStateException(n.class.getCanonicalName() + " must be set");
      }
      if (this.d == null) {
        this.d = new x();
      }
      if (this.e == null) {
        this.e = new t();
      }
      if (this.f == null) {
        throw new IllegalStateException(k.class.getCanonicalName() + " must be set");
      }
      if (this.g == null) {
        this.g = new com.google.firebase.inappmessaging.a.a.b.a_2();
      }
      if (this.h == null) {
        this.h = new af();
      }
      if (this.i == null) {
        this.i = new ao();
      }
      if (this.j == null) {
        this.j = new aj();
      }
      // The constructor builds all providers and copies t and x now. Setting a module on this
      // builder afterwards does not change the component already returned.
      return new c_2(this);
    }
  }
}
