// Stand-in for the Volcengine security SDK: empty base class.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}
