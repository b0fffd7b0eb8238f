/*
 * Describes one category node: a code, a parent string, a display name, an icon, a sort order, a
 * personal flag, its custom attributes and its child categories. Because children are themselves
 * CategoryInfo objects, a list of these forms a tree.
 */
package com.drateno.common.models;

import java.util.List;

public class CategoryInfo {

	private final String code;
	private final String parent;
	private final String name;
	private final String icon;
	/**
	 * Stored as a short, so values range from -32768 to 32767.
	 */
	private final short order;
	private final boolean personal;
	private final List<CustomAttrInfo> customAttrs;
	/**
	 * Kept as passed, not copied, so one instance can hold a whole subtree that the caller can
	 * still change.
	 */
	private final List<CategoryInfo> children;

	public CategoryInfo(final String code, final String parent, final String name, final String icon,
			final short order, final boolean personal, final List<CustomAttrInfo> customAttrs, // NOSONAR
			final List<CategoryInfo> children) {
		this.code = code;
		this.parent = parent;
		this.name = name;
		this.icon = icon;
		this.order = order;
		this.personal = personal;
		this.customAttrs = customAttrs;
		this.children = children;
	}

	public String getCode() {
		return this.code;
	}

	public String getParent() {
		return this.parent;
	}

	public String getName() {
		return this.name;
	}

	public String getIcon() {
		return this.icon;
	}

	public short getOrder() {
		return this.order;
	}

	public boolean isPersonal() {
		return this.personal;
	}

	public List<CustomAttrInfo> getCustomAttrs() {
		return this.customAttrs;
	}

	public List<CategoryInfo> getChildren() {
		return this.children;
	}

}
