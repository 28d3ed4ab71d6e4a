package com.dev.qvk.firstflow.core.ads.manager

// Calls forwarded to [NativePlacement.LayoutSelector.getMetaLayout] with its default argument.
internal class MetaLayoutSelectorRef2(
    private val layoutSelector : NativePlacement.LayoutSelector
) : Function0<Int> {
  /**
   * Invoke this function.
   *
   * @return the layout returned by [NativePlacement.LayoutSelector.getMetaLayout].
   */
  override fun invoke(): Int {
    // Reads the layout on every invoke; nothing is cached, so selector changes take effect.
    return this.layoutSelector.getMetaLayout()
  }
}
