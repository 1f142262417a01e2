package com.google.firebase.inappmessaging.a.a.a;

import android.app.Application;

import b.a.e_2;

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

import d.c.p;

/**
 * Component built once from the builder's modules. Every field provider goes through b.a.b_2.a
 * except p, which is used bare. t and x hold modules, not providers.
 */
public final class c_2
  implements d_2
{
  private javax.a.a_2<String> a;
  private javax.a.a_2<d.a.d_2> b_4;
  private javax.a.a_2<p> c;
  private javax.a.a_2<p> d;
  private javax.a.a_2<p> e;
  private javax.a.a_2<cn> f;
  private javax.a.a_2<Application> g;
  private javax.a.a_2<ac> h_3;
  private javax.a.a_2<d.c.d.a_2<String>> i;
  private javax.a.a_2<com.google.firebase.analytics.connector.a_2> j_2;
  private javax.a.a_2<com.google.firebase.inappmessaging.a.b_2> k;
  private javax.a.a_2<d.c.d.a_2<String>> l_2;
  private javax.a.a_2<com.google.firebase.a.d_2> m_2;
  private javax.a.a_2<com.google.firebase.inappmessaging.a.a_2> n;
  private javax.a.a_2<by> o_2;
  private javax.a.a_2<com.google.firebase.inappmessaging.a.b.a_2> p;
  private javax.a.a_2<com.google.firebase.inappmessaging.a.d_2> q;
  private javax.a.a_2<by> r;
  private javax.a.a_2<ag> s;
  private ao t;
  private javax.a.a_2<g> u;
  private javax.a.a_2<by> v;
  private javax.a.a_2<cc> w_2;
  private aj x;

  /**
   * Private: instances come only from a_2.a(), after its module checks have passed.
   */
  private c_2(a_2 builder)
  {
    a(builder);
  }

  public static a_2 a()
  {
    return new a_2();
  }

  // Wires the providers from the modules held by the builder
  private void a(a_2 builder)
  {
    // The order of the assignments matters. Each field is set before any provider that takes it as
    // an argument: b_4 needs a, f needs c, d and e, and k needs j_2.
    this.a = b.a.b_2.a(ab.a(builder.a));
    this.b_4 = b.a.b_2.a(aa.a(builder.a, this.a));
    this.c = b.a.b_2.a(am.a(builder.b_4));
    this.d = b.a.b_2.a(al.a(builder.b_4));
    this.e = b.a.b_2.a(an.a(builder.b_4));
    this.f = b.a.b_2.a(co.a(this.c, this.d, this.e));
    this.g = b.a.b_2.a(o.a(builder.c));
    this.h_3 = b.a.b_2.a(y.a(builder.d));
    this.i = b.a.b_2.a(w.a(builder.e, this.g, this.h_3));
    this.j_2 = b.a.b_2.a(l.a(builder.f));
    this.k = b.a.b_2.a(com.google.firebase.inappmessaging.a.a.b.d_2.a(builder.g, this.j_2));
    this.l_2 = b.a.b_2.a(com.google.firebase.inappmessaging.a.a.b.b_2.a(builder.g, this.k));
    this.m_2 = b.a.b_2.a(m.a(builder.f));
    this.n = b.a.b_2.a(com.google.firebase.inappmessaging.a.a.b.c_2.a(builder.g, this.k));
    this.o_2 = b.a.b_2.a(com.google.firebase.inappmessaging.a.a.b.ag.a(builder.h, this.g));
    // p is not wrapped in b.a.b_2.a, unlike its neighbours. q and w_2 both receive this bare
    // provider.
    this.p = ap.a(builder.i);
    this.q = b.a.b_2.a(j.a(this.o_2, this.g, this.p));
    this.r = b.a.b_2.a(ah.a(builder.h, this.g));
    this.s = b.a.b_2.a(com.google.firebase.inappmessaging.a.ao.a(this.r));
    // t and x keep the module itself, so j() and m() call into the module on every request.
    this.t = builder.i;
    this.u = b.a.b_2.a(h.c());
    this.v = b.a.b_2.a(ai.a(builder.h, this.g));
    this.w_2 = b.a.b_2.a(cm.a(this.v, this.p));
    this.x = builder.j;
  }

  @Override
  public d.a.d_2 b()
  {
    return this.b_4.b();
  }

  @Override
  public cn c()
  {
    return this.f.b();
  }

  @Override
  public d.c.d.a_2<String> d()
  {
    return this.i.b();
  }

  @Override
  public com.google.firebase.inappmessaging.a.b_2 e()
  {
    return this.k.b();
  }

  @Override
  public com.google.firebase.analytics.connector.a_2 f()
  {
    return this.j_2.b();
  }

  @Override
  public com.google.firebase.a.d_2 g()
  {
    return this.m_2.b();
  }

  @Override
  public com.google.firebase.inappmessaging.a.d_2 h()
  {
    return this.q.b();
  }

  @Override
  public ag i()
  {
    return this.s.b();
  }

  @Override
  public com.google.firebase.inappmessaging.a.b.a_2 j()
  {
    // Throws with this message if the module returns null, instead of passing null on.
    return e_2.a(this.t.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public cc k()
  {
    return this.w_2.b();
  }

  @Override
  public Application l()
  {
    return this.g.b();
  }

  @Override
  public i m()
  {
    // Same null check as j(), applied to the module held in x.
    return e_2.a(this.x.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builder for c_2. The n and k modules must be passed in. Every other module falls back to a
   * default instance in a().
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

    private a_2() {}

    /**
     * Each setter passes the module through e_2.a before storing it. Calling a setter again
     * replaces the earlier module.
     */
    public a_2 a(com.google.firebase.inappmessaging.a.a.b.a_2 module)
    {
      this.g = e_2.a(module);
      return this;
    }

    public a_2 a(k module)
    {
      this.f = e_2.a(module);
      return this;
    }

    public a_2 a(n module)
    {
      this.c = e_2.a(module);
      return this;
    }

    // Fills in default modules; the n and k modules have to be set beforehand
    public d_2 a()
    {
      if (this.a == null) {
        this.a = new z();
      }
      if (this.b_4 == null) {
        this.b_4 = new ak();
      }
      // There is no default for n. Building without it throws IllegalStateException naming the
      // class.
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
      // At this point every module field is non-null, which the wiring in c_2 relies on.
      return new c_2(this);
    }
  }
}
