/*
 * Builds the navigation menu tree of sections and their rows once, then produces a per-user-type
 * filtered copy of it that drawer and grid views read. initializeMenuFactory assembles every
 * section, with its name, icons, permission lists and rows, into mNodes. changeUserType then
 * copies only the sections and rows whose show list contains the given user type into
 * mFilteredNodes and notifies Observable observers. The login overload first maps the profile or
 * the selected smartcard's menu code to a UserType on the MainService before filtering. The
 * selection helpers read and set selected flags on the filtered copies only, so they refer to
 * whatever list the last changeUserType built.
 */
package it.cynobex.selfcare.model.ui.menu;

import android.content.Context;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.model.ui.IFactory;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.model.ui.IUserType.UserType;
import it.cynobex.selfcare.model.ui.User;
import it.cynobex.selfcare.model.ui.login.LoginData;
import it.cynobex.selfcare.model.ui.menu.SectionNode.SectionNodeType;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.communication.CommunicationListActivity;
import it.cynobex.selfcare.ui.communication.CommunicationListFragment;
import it.cynobex.selfcare.ui.communication.NotificationListActivity;
import it.cynobex.selfcare.ui.communication.NotificationListFragment;
import it.cynobex.selfcare.ui.datecontracts.DataActivity;
import it.cynobex.selfcare.ui.datecontracts.DataFragment;
import it.cynobex.selfcare.ui.datecontracts.SubscriptionActivity;
import it.cynobex.selfcare.ui.datecontracts.SubscriptionFragment;
import it.cynobex.selfcare.ui.invoices.InvoiceArchiveActivity;
import it.cynobex.selfcare.ui.invoices.InvoiceArchiveFragment;
import it.cynobex.selfcare.ui.invoices.LastInvoiceDetailActivity;
import it.cynobex.selfcare.ui.invoices.LastInvoiceDetailFragment;
import it.cynobex.selfcare.ui.support.ActivationsActivity;
import it.cynobex.selfcare.ui.support.ActivationsFragment;
import it.cynobex.selfcare.ui.support.ContactsActivity;
import it.cynobex.selfcare.ui.support.ContactsFragment;
import it.cynobex.selfcare.ui.support.EncryptedSignalActivity;
import it.cynobex.selfcare.ui.support.EncryptedSignalFragment;
import it.cynobex.selfcare.ui.support.FaqActivity;
import it.cynobex.selfcare.ui.support.FaqFragment;
import it.cynobex.selfcare.ui.support.ShipmentsActivity;
import it.cynobex.selfcare.ui.support.ShipmentsFragment;
import it.cynobex.selfcare.ui.support.TutorialListActivity;
import it.cynobex.selfcare.ui.support.TutorialListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

/**
 * Observable is extended so views can register and be told through notifyObservers whenever the
 * filtered menu is rebuilt for a new user type.
 */
public class MenuFactory extends Observable implements IFactory {

	/**
	 * Filled lazily by getContext from the application singleton, so the factory itself needs no
	 * Context passed in.
	 */
	private Context mContext;
	/**
	 * Rebuilt from mNodes on each changeUserType call; holds only SectionNode instances, each with
	 * a non-null, possibly empty, row list.
	 */
	private List<BaseNode> mFilteredNodes;
	/**
	 * Master menu with one SectionNode per SectionNodeType, built once in the constructor and only
	 * read after that.
	 */
	private List<BaseNode> mNodes;
	/**
	 * Only stored and returned here; nothing in this class reads it to filter or select.
	 */
	private BaseNode mCurrentNode;

	/**
	 * Order matters: mNodes must exist before changeUserType can filter it. The notification sent
	 * here reaches no observer, because none can have been added to a newly created instance.
	 */
	public MenuFactory(UserType userType) {
		initializeMenuFactory();
		changeUserType(userType);

	}

	/**
	 * Lists the user types for which a section is active; it is passed to SectionNode in the slot
	 * before the show list. HOME, NEWS, SETTINGS, EXIT and any other type get every UserType. The
	 * lists come from Arrays.asList, so they are fixed-size and cannot be added to later.
	 */
	private List<UserType> getActivePermissionsBySection(SectionNodeType sectionType) {
		switch (sectionType) {
		case HOME:
			return Arrays.asList(UserType.values());
		case NEWS:
			return Arrays.asList(UserType.values());
		case DATA_AND_CONTRACTS:
			// GUEST, NO_CARD and VIEWER are not among the types listed for DATA_AND_CONTRACTS.
			return Arrays.asList(UserType.ANONYMOUS,
					UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
					UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
					UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
					UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
					UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
					UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED, UserType.PREPAID_MISSING);
		case INVOICES:
			// INVOICES is active only for the subscriber types listed here, with no prepaid or
			// anonymous types.
			return Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
					UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
					UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
					UserType.SUBSCRIBER_POL_CLOSED);
		case COMMUNICATION:
			return Arrays.asList(UserType.ANONYMOUS,
					UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
					UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
					UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
					UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
					UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
					UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED, UserType.PREPAID_MISSING,
					UserType.VIEWER);
		case SUPPORT:
			// SUPPORT is the only section here whose list also names GUEST and NO_CARD.
			return Arrays.asList(UserType.GUEST,
					UserType.NO_CARD, UserType.ANONYMOUS,
					UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
					UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
					UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
					UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
					UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
					UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED, UserType.PREPAID_MISSING,
					UserType.VIEWER);
		case SETTINGS:
			return Arrays.asList(UserType.values());
		case EXIT:
			return Arrays.asList(UserType.values());
		default:
			return Arrays.asList(UserType.values());
		}
	}

	/**
	 * Lazily caches the application context on first use. CustomApplication.getInstance() must
	 * already be set when the factory is created, because the constructor resolves section names
	 * through this method.
	 */
	private Context getContext()
	{
		if (mContext == null)
			mContext = CustomApplication.getInstance().getApplicationContext();

		return mContext;
	}

	/**
	 * HOME, NEWS and SETTINGS get only a navigation icon pair through the static helper. The four
	 * grid sections get four images: the navigation pair plus a grid pair for the enabled and
	 * locked or grey states. EXIT and any other type fall to an empty BaseNodeImage.
	 */
	private BaseNodeImage getImageBySection(SectionNodeType sectionType) {
		switch (sectionType) {
		case HOME:
			return BaseNodeImage.BaseNodeImageWithNavImage(R.mipmap.icon_nav_home,
					R.mipmap.icon_nav_home_color);
		case NEWS:
			return BaseNodeImage.BaseNodeImageWithNavImage(R.mipmap.icon_nav_news,
					R.mipmap.icon_nav_news_color);
		case DATA_AND_CONTRACTS:
			return new BaseNodeImage(R.mipmap.icon_nav_dati_e_contratti, R.mipmap.icon_nav_dati_e_contratti_color,
					R.mipmap.icon_dati_e_contratti_color, R.mipmap.icon_dati_e_contratti_locked);
		case INVOICES:
			return new BaseNodeImage(R.mipmap.icon_nav_fatture, R.mipmap.icon_nav_fatture_color,
					R.mipmap.icon_fatture_color, R.mipmap.icon_fatture_grey);
		case COMMUNICATION:
			return new BaseNodeImage(R.mipmap.icon_nav_comunicazioni,
					R.mipmap.icon_nav_comunicazioni_color, R.mipmap.icon_comunicazioni_color,
					R.mipmap.icon_comunicazioni_grey);
		case SUPPORT:
			return new BaseNodeImage(R.mipmap.icon_nav_assistenza,
					R.mipmap.icon_nav_assistenza_color, R.mipmap.icon_assistenza_color,
					R.mipmap.icon_assistenza_grey);
		case SETTINGS:
			return BaseNodeImage.BaseNodeImageWithNavImage(R.mipmap.icon_nav_impostazioni,
					R.mipmap.icon_nav_impostazioni_color);
		default:
			return new BaseNodeImage();
		}
	}

	/**
	 * Resolves the localized section label from string resources. EXIT uses the logout string, and
	 * any type not listed gets an empty name.
	 */
	private String getNameBySection(SectionNodeType sectionType) {
		switch (sectionType) {
		case HOME:
			return getContext().getResources().getString(R.string.drawer_section_home);
		case NEWS:
			return getContext().getResources().getString(R.string.drawer_section_news);
		case DATA_AND_CONTRACTS:
			return getContext().getResources().getString(R.string.drawer_section_data_and_contracts);
		case INVOICES:
			return getContext().getResources().getString(R.string.drawer_section_invoices);
		case COMMUNICATION:
			return getContext().getResources().getString(R.string.drawer_section_communication);
		case SUPPORT:
			return getContext().getResources().getString(R.string.drawer_section_support);
		case SETTINGS:
			return getContext().getResources().getString(R.string.drawer_section_settings);
		case EXIT:
			return getContext().getResources().getString(R.string.drawer_logout);
		default:
			return "";
		}
	}

	/**
	 * Returns a new list of RowNodes for the four sections that have detail pages, and null for
	 * every other section. Each row is built with a label, a grid icon pair, an explicit user-type
	 * list, the full UserType.values() list, null, and the Activity and Fragment classes that open
	 * it. The lists are passed in the same order the section constructor takes its active and show
	 * permissions.
	 */
	private List<BaseNode> getRowsBySection(SectionNodeType sectionType) {
		switch (sectionType) {
		case DATA_AND_CONTRACTS:
			// The nodes variable is declared in this first case and reused by the later cases,
			// since all cases of the switch share one scope.
			List<BaseNode> nodes = new ArrayList<BaseNode>();

			// This row's list also names SUBSCRIBER_POL_PREACTIVE, which the DATA_AND_CONTRACTS
			// section list above does not.
			RowNode dataRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_home_detail_user_data),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_dati_utente_color,
							R.mipmap.icon_dati_utente_grey),
					Arrays.asList(UserType.ANONYMOUS,
							UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_PREACTIVE,
							UserType.SUBSCRIBER_POL_SUSPENDED, UserType.SUBSCRIBER_POL_CLOSED,
							UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1,
							UserType.PREPAID_ACTIVE_WITH_RIGHTS, UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED,
							UserType.PREPAID_MISSING),
					Arrays.asList(UserType.values()), null, DataActivity.class, DataFragment.class, false);
			nodes.add(dataRow);

			RowNode subscriptionRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_home_detail_contract_data),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_dati_contratto_color,
							R.mipmap.icon_dati_contratto_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
							UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
							UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
							UserType.PREPAID_CLOSED),
					Arrays.asList(UserType.values()), null, SubscriptionActivity.class,
					SubscriptionFragment.class, false);
			nodes.add(subscriptionRow);

			return nodes;

		case INVOICES:
			// Assigning a fresh ArrayList keeps the rows of each section separate; reusing the
			// list from another case would mix rows across sections.
			nodes = new ArrayList<BaseNode>();

			RowNode lastInvoiceRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_invoices_detail_last_invoice),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_ultima_fattura_color,
							R.mipmap.icon_ultima_fattura_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED, UserType.SUBSCRIBER_POL_CLOSED),
					Arrays.asList(UserType.values()), null, LastInvoiceDetailActivity.class,
					LastInvoiceDetailFragment.class, false);
			nodes.add(lastInvoiceRow);

			RowNode invoiceArchiveRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_invoices_detail_archive_bills),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_archivio_fatture_color,
							R.mipmap.icon_archivio_fatture_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
							UserType.SUBSCRIBER_POL_CLOSED),
					Arrays.asList(UserType.values()), null, InvoiceArchiveActivity.class,
					InvoiceArchiveFragment.class, false);
			nodes.add(invoiceArchiveRow);

			return nodes;

		case COMMUNICATION:
			nodes = new ArrayList<BaseNode>();

			RowNode documentsRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_communication_detail_documents),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_documenti_color, R.mipmap.icon_documenti_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
									UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
									UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
									UserType.SUBSCRIBER_POL_CLOSED),
					Arrays.asList(UserType.values()), null, CommunicationListActivity.class,
					CommunicationListFragment.class, false);
			nodes.add(documentsRow);

			RowNode notificationsRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_communication_detail_notifications),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_notifiche_color, R.mipmap.icon_notifiche_grey),
					Arrays.asList(UserType.ANONYMOUS,
							UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
							UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
							UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
							UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED, UserType.PREPAID_MISSING,
							UserType.VIEWER), Arrays.asList(UserType.values()), null, NotificationListActivity.class,
							NotificationListFragment.class, false);
			nodes.add(notificationsRow);

			return nodes;

		case SUPPORT:
			nodes = new ArrayList<BaseNode>();

			// The activations list mixes DTT subscriber types with prepaid types and leaves out
			// all POL types.
			RowNode activationsRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_support_detail_activations),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_attivazioni_color, R.mipmap.icon_attivazioni_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
									UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1,
									UserType.PREPAID_ACTIVE_WITH_RIGHTS, UserType.PREPAID_CLOSED),
					Arrays.asList(UserType.values()), null, ActivationsActivity.class,
							ActivationsFragment.class, false);
			nodes.add(activationsRow);

			RowNode encryptedSignalRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_support_detail_encrypted_signal),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_segnale_color, R.mipmap.icon_segnale_grey),
					Arrays.asList(UserType.ANONYMOUS,
							UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1,
							UserType.PREPAID_ACTIVE_WITH_RIGHTS), Arrays.asList(UserType.values()), null,
							EncryptedSignalActivity.class, EncryptedSignalFragment.class, false);
			nodes.add(encryptedSignalRow);

			// Shipments are limited to three DTT subscriber states and PREPAID_CLOSED.
			RowNode shipmentsRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_support_detail_shipments),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_spedizione_color, R.mipmap.icon_spedizione_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.PREPAID_CLOSED),
					Arrays.asList(UserType.values()), null, ShipmentsActivity.class,
							ShipmentsFragment.class, false);
			nodes.add(shipmentsRow);

			RowNode contactsRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_support_detail_contacts),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_contattaci_color, R.mipmap.icon_contattaci_grey),
					Arrays.asList(UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
									UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
									UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
									UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
									UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
									UserType.PREPAID_CLOSED, UserType.VIEWER),
					Arrays.asList(UserType.values()), null, ContactsActivity.class,
							ContactsFragment.class, false);
			nodes.add(contactsRow);

			// FAQ and tutorial rows carry the broadest lists in this method, including GUEST and
			// NO_CARD.
			RowNode faqRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_support_detail_faq),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_faq_color, R.mipmap.icon_faq_grey),
					Arrays.asList(UserType.GUEST, UserType.NO_CARD, UserType.ANONYMOUS,
							UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
							UserType.SUBSCRIBER_POL_CLOSED,
							UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1,
							UserType.PREPAID_ACTIVE_WITH_RIGHTS, UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED,
							UserType.PREPAID_MISSING, UserType.VIEWER),
					Arrays.asList(UserType.values()), null, FaqActivity.class, FaqFragment.class, false);
			nodes.add(faqRow);

			RowNode tutorialRow = new RowNode(
					getContext().getResources().getString(R.string.drawer_section_support_detail_tutorial),
					BaseNodeImage.BaseNodeImageWithGridImage(R.mipmap.icon_tutorial_color, R.mipmap.icon_tutorial_grey),
					Arrays.asList(UserType.GUEST, UserType.NO_CARD, UserType.ANONYMOUS,
							UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
							UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED,
							UserType.SUBSCRIBER_POL_ACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
							UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
							UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
							UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED, UserType.PREPAID_MISSING,
							UserType.VIEWER),
					Arrays.asList(UserType.values()), null, TutorialListActivity.class, TutorialListFragment.class, false);
			nodes.add(tutorialRow);

			return nodes;

		// A null result is expected by changeUserType, which checks for null rows before
		// iterating.
		default:
			return null;
		}
	}

	/**
	 * Decides which user types see a section at all; changeUserType filters on this list. Every
	 * section except EXIT is shown to all types, and the EXIT list leaves out GUEST.
	 */
	private List<UserType> getShowPermissionsBySection(SectionNodeType sectionType) {
		switch (sectionType){
			case EXIT:
				return Arrays.asList(UserType.ANONYMOUS, UserType.NO_CARD, UserType.SUBSCRIBER_DTT_ACTIVE, UserType.SUBSCRIBER_DTT_PREACTIVE,
						UserType.SUBSCRIBER_DTT_SUSPENDED, UserType.SUBSCRIBER_DTT_CLOSED, UserType.SUBSCRIBER_POL_ACTIVE,
						UserType.SUBSCRIBER_POL_PREACTIVE, UserType.SUBSCRIBER_POL_SUSPENDED,
						UserType.SUBSCRIBER_POL_CLOSED, UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS,
						UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1, UserType.PREPAID_ACTIVE_WITH_RIGHTS,
						UserType.PREPAID_CLOSED, UserType.PREPAID_EXPIRED, UserType.PREPAID_MISSING,
						UserType.VIEWER);
			default:
				return Arrays.asList(UserType.values());
		}
	}

	/**
	 * Builds one SectionNode per SectionNodeType position, so mNodes follows the enum's position
	 * order rather than its declaration order. Each section gets its name, image, active list,
	 * show list, rows (null for sections without details) and its type. Only HOME receives true as
	 * the final constructor argument.
	 */
	private void initializeMenuFactory() {
		mNodes = new ArrayList<>();

		// getTypeByPosition is called for every index from 0 up to the number of enum values, so
		// each position in that range must map to a type, or the helpers below would switch on a
		// missing type.
		for (int i = 0; i < SectionNodeType.values().length; ++i) {
			SectionNodeType sectionType = SectionNodeType.getTypeByPosition(i);
			SectionNode sectionNode = new SectionNode(getNameBySection(sectionType), getImageBySection(sectionType),
					getActivePermissionsBySection(sectionType), getShowPermissionsBySection(sectionType), getRowsBySection(sectionType),
					sectionType, null, sectionType == SectionNodeType.HOME);
			mNodes.add(sectionNode);
		}
	}

	/**
	 * Rebuilds mFilteredNodes for one user type without touching mNodes. Sections whose show list
	 * lacks the type are dropped; kept sections are copied and given a new row list holding copies
	 * of the rows whose show list contains the type. For example, with GUEST the EXIT section is
	 * dropped, and INVOICES is kept with whatever of its two rows list GUEST in getShow.
	 */
	public void changeUserType(UserType userType) {
		List<BaseNode> tempNodes = new ArrayList<>();
		for (BaseNode baseNode : mNodes) {
			if (baseNode instanceof SectionNode) {
				SectionNode section = (SectionNode) baseNode;
				if (section.getShow().contains(userType)) {
					SectionNode tempSection = new SectionNode(section);
					tempNodes.add(tempSection);

					// Gives the copy its own empty row list before filling it, so adding filtered
					// rows never writes into the master section's row list. Sections with null
					// rows end up with an empty list instead of null.
					tempSection.setRows(new ArrayList<>());

					if (section.getRows() != null) {
						for (BaseNode node : section.getRows()) {
							// Nodes in a row list that are not RowNode are skipped and left out of
							// the filtered copy.
							if (node instanceof RowNode) {
								RowNode row = (RowNode) node;
								if (row.getShow().contains(userType)) {
									RowNode tempRow = new RowNode(row, row.getIntentClass(), row.getFragmentClass());
									tempSection.getRows().add(tempRow);
								}
							}
						}
					}
				}
			}
		}
		// The whole list is swapped in at once, so a list held from an earlier
		// getNavigationViewSections call keeps showing the old menu.
		mFilteredNodes = tempNodes;
		// Observable only delivers notifyObservers after setChanged, so dropping this call would
		// leave registered views stale.
		setChanged();
		notifyObservers();
	}

	/**
	 * Maps login data to a User on the MainService, then refilters the menu for that user's type.
	 * profile must not be null, since equalsIgnoreCase is called on it. ANONYMOUS, VIEWER, GUEST
	 * and PREPAID_MISSING profiles map directly; any other profile is resolved through the
	 * smartcard menu codes.
	 */
	public void changeUserType(LoginData loginData, MainService mainService)
	{
		//Gestione profilo utente
		String profile = loginData.getProfile();

		// Each match is case-insensitive against the profile string held by the matching
		// IUserType.Profile constant.
		if(profile.equalsIgnoreCase(IUserType.Profile.ANONYMOUS.getProfile())){
			mainService.setUser(new User(IUserType.UserType.ANONYMOUS));
			changeUserType(mainService.getCurrentUser().getUserType());
		}
		else if (profile.equalsIgnoreCase(IUserType.Profile.VIEWER.getProfile())){
			mainService.setUser(new User(IUserType.UserType.VIEWER));
			changeUserType(mainService.getCurrentUser().getUserType());
		}
		else if (profile.equalsIgnoreCase(IUserType.Profile.GUEST.getProfile())){
			mainService.setUser(new User(IUserType.UserType.GUEST));
			changeUserType(mainService.getCurrentUser().getUserType());
		}
		else if (profile.equalsIgnoreCase(IUserType.Profile.PREPAID_MISSING.getProfile())){
			mainService.setUser(new User(IUserType.UserType.PREPAID_MISSING));
			changeUserType(mainService.getCurrentUser().getUserType());
		}
		else //Utente SUBSCRIBER, PREPAID, POL (Smartcard clienti)
		{
			//Gestione architettura smartcard
			List<SmartcardMenu> menuList = loginData.getSmartcardMenus();
			// Stays empty only when there are no cards, and that branch neither sets a user nor
			// refilters.
			String usersType = "";

			//Caso utente senza carte
			if(menuList == null || menuList.size() == 0)
			{
				//Niente da fare
			}
			else //Caso utente con almeno una carta
			{
				//Ottengo la posizione della carta selezionata da mainService
				if(menuList.size() > 1) {
					// With several cards a negative selectedMenuIndex means no card was chosen
					// yet, which maps to NO_CARD. A non-negative index must be below the list
					// size, or get throws. For example, with two cards and index 1, the second
					// card's menu code is used.
					if (mainService.selectedMenuIndex < 0)
						usersType = UserType.NO_CARD.getType();
					else
						usersType = menuList.get(mainService.selectedMenuIndex).getMenuCode();
				}else{
					// A single card is selected implicitly, and the index is written back to the
					// service so later calls see 0.
					mainService.selectedMenuIndex = 0;
					usersType = menuList.get(mainService.selectedMenuIndex).getMenuCode();
				}

				//Controllo a che profilo equivale menucode
				if (usersType.equalsIgnoreCase(UserType.NO_CARD.getType()))
					mainService.setUser(new User(UserType.NO_CARD));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_DTT_ACTIVE.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_DTT_ACTIVE));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_DTT_PREACTIVE.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_DTT_PREACTIVE));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_DTT_SUSPENDED.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_DTT_SUSPENDED));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_DTT_CLOSED.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_DTT_CLOSED));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_POL_ACTIVE.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_POL_ACTIVE));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_POL_PREACTIVE.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_POL_PREACTIVE));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_POL_SUSPENDED.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_POL_SUSPENDED));
				else if (usersType.equalsIgnoreCase(UserType.SUBSCRIBER_POL_CLOSED.getType()))
					mainService.setUser(new User(UserType.SUBSCRIBER_POL_CLOSED));
				else if (usersType.equalsIgnoreCase(UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS.getType()))
					mainService.setUser(new User(UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS));
				else if (usersType.equalsIgnoreCase(UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1.getType()))
					mainService.setUser(new User(UserType.PREPAID_ACTIVE_WITHOUT_RIGHTS_99_AS_1));
				else if (usersType.equalsIgnoreCase(UserType.PREPAID_ACTIVE_WITH_RIGHTS.getType()))
					mainService.setUser(new User(UserType.PREPAID_ACTIVE_WITH_RIGHTS));
				else if (usersType.equalsIgnoreCase(UserType.PREPAID_CLOSED.getType()))
					mainService.setUser(new User(UserType.PREPAID_CLOSED));
				else if (usersType.equalsIgnoreCase(UserType.PREPAID_EXPIRED.getType()))
					mainService.setUser(new User(UserType.PREPAID_EXPIRED));
				else if (usersType.equalsIgnoreCase(UserType.PREPAID_MISSING.getType()))
					mainService.setUser(new User(UserType.PREPAID_MISSING));

				// If the menu code matched none of the types above, no new user was set and this
				// filters by the user the service already held.
				changeUserType(mainService.getCurrentUser().getUserType());
			}
		}
	}

	/**
	 * Only writes a log line; neither mNodes nor mFilteredNodes is cleared or rebuilt.
	 */
	@Override
	public void clearCache() {
		AppLog.logMessage(MenuFactory.class.toString(), "Clear cache");
	}

	public BaseNode getCurrentNode() {
		return mCurrentNode;
	}

	/**
	 * Returns a subList view of the filtered list from the DATA_AND_CONTRACTS position inclusive
	 * to the SETTINGS position exclusive, using enum positions as indices. Being a view, it
	 * reflects selection changes on the same nodes, and it becomes invalid for structural use once
	 * the backing list is replaced.
	 */
	public List<BaseNode> getGridViewSections() {
		return mFilteredNodes.subList(SectionNodeType.DATA_AND_CONTRACTS.getPosition(), SectionNodeType.SETTINGS.getPosition());
	}

	/**
	 * Scans filtered sections in order and returns the index of the first one holding a selected
	 * row, or -1 when no row is selected. Every filtered node is cast to SectionNode, which holds
	 * because changeUserType only adds sections. After setNodeSelected(2, 1) this returns 2.
	 */
	public int getGroupSelected()
	{
		for(int i = 0; i < mFilteredNodes.size(); i++)
		{
			// Filtered sections always get a row list in changeUserType, so this skip only matters
			// if rows are set to null elsewhere.
			if(((SectionNode)mFilteredNodes.get(i)).getRows()==null)
				continue;
			for(int j = 0; j < ((SectionNode)mFilteredNodes.get(i)).getRows().size(); j++)
				if(((SectionNode)mFilteredNodes.get(i)).getRows().get(j).getSelected())
					return i;
		}
		return -1;
	}

	/**
	 * Returns the live list rather than a copy, so callers share the selected flags that
	 * setNodeSelected writes.
	 */
	public List<BaseNode> getNavigationViewSections() {
		return mFilteredNodes;
	}

	/**
	 * Same scan as getGroupSelected, but returns the row index within the first section that has a
	 * selected row. After setNodeSelected(2, 1) this returns 1, and it returns -1 when nothing is
	 * selected.
	 */
	public int getRowSelected()
	{
		for(int i = 0; i < mFilteredNodes.size(); i++)
		{
			if(((SectionNode)mFilteredNodes.get(i)).getRows()==null)
				continue;
			for(int j = 0; j < ((SectionNode)mFilteredNodes.get(i)).getRows().size(); j++)
				if(((SectionNode)mFilteredNodes.get(i)).getRows().get(j).getSelected())
					return j;
		}
		return -1;
	}

	public void setCurrentNode(BaseNode node) {
		mCurrentNode = node;
	}

	/**
	 * Leaves exactly one section and at most one row selected: section group and row index row
	 * inside it, with every other flag cleared. An out-of-range group clears everything. An
	 * in-range group with an out-of-range row selects only the section, so getGroupSelected then
	 * returns -1. The same filtered list is returned for chaining.
	 */
	public List<BaseNode> setNodeSelected(int group, int row){
		for(int i = 0; i < mFilteredNodes.size(); i++)
		{
			if(i == group)
				mFilteredNodes.get(i).setSelected(true);
			else
				mFilteredNodes.get(i).setSelected(false);
			// A section with no rows still gets its own flag set above before it is skipped.
			if(((SectionNode)mFilteredNodes.get(i)).getRows()==null)
				continue;
			for(int j = 0; j < ((SectionNode)mFilteredNodes.get(i)).getRows().size(); j++)
			{
				if(row == j && group == i)
					((SectionNode)mFilteredNodes.get(i)).getRows().get(j).setSelected(true);
				else
					((SectionNode)mFilteredNodes.get(i)).getRows().get(j).setSelected(false);

			}
		}
		return mFilteredNodes;
	}

}
