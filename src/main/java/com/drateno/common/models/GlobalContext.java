/*
 * Bundles lookups handed out together: a contact number, the category tree, states, chat
 * templates, configurations and hide-ad reasons, plus every PriceType. The lists come from the
 * constructor and are returned as given; only the price-type list is built here.
 */
package com.drateno.common.models;

import com.drateno.common.PriceType;

import java.util.Arrays;
import java.util.List;

/**
 * Common lookups shared by the whole application, such as categories, states,
 * chat templates and configurations.
 *
 */
public class GlobalContext {

	private final String contactNumber;
	private final List<CategoryInfo> categories;
	private final List<StateInfo> states;
	private final List<ChatTemplate> chatTemplates;
	private final List<Configuration> configurations;
	/**
	 * Key/label pairs, kept as passed.
	 */
	private final List<KeyLabelPair> hideAdReasons;
	/**
	 * Built from PriceType.values() each time an instance is created, so it follows the enum's
	 * declaration order. Arrays.asList gives a fixed-size list, so add or remove throws.
	 */
	private final List<PriceType> priceTypes = Arrays.asList(PriceType.values());

	public GlobalContext(final String contactNumber, final List<CategoryInfo> categories, final List<StateInfo> states, // NOSONAR
			final List<ChatTemplate> chatTemplates, final List<Configuration> configurations, // NOSONAR
			final List<KeyLabelPair> hideAdReasons) { // NOSONAR
		this.contactNumber = contactNumber;
		this.categories = categories;
		this.states = states;
		this.chatTemplates = chatTemplates;
		this.configurations = configurations;
		this.hideAdReasons = hideAdReasons;
	}

	public String getContactNumber() {
		return this.contactNumber;
	}

	public List<CategoryInfo> getCategories() {
		return this.categories;
	}

	public List<StateInfo> getStates() {
		return this.states;
	}

	public List<ChatTemplate> getChatTemplates() {
		return this.chatTemplates;
	}

	public List<Configuration> getConfigurations() {
		return this.configurations;
	}

	public List<KeyLabelPair> getHideAdReasons() {
		return this.hideAdReasons;
	}

	public List<PriceType> getPriceTypes() {
		return this.priceTypes;
	}

}
