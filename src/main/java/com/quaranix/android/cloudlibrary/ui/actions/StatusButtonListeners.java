/*
 * Keeps one lazily created instance that owns the status-button click listeners, so callers attach
 * the same listener objects to many buttons instead of allocating them per view. Listeners such as
 * RenewOnClickListener read the document id from the clicked view's tag, which lets one object
 * serve every button.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

/**
 * Container class for onClickListeners, shared as a singleton so the
 * listeners are not created for every view.
 */
public class StatusButtonListeners
{
	public CheckInOnClickListener checkInOnClickListener;
	public CheckOutOnClickListener checkOutOnClickListener;
	public AddToHoldListOnClickListener addToHoldListOnClickListener;
	public RemoveFromHoldOnClickListener removeFromHoldOnClickListener;
	public PlaceWishOnClickListener placeWishOnClickListener;
	public RemoveWishOnClickListener removeWishOnClickListener;
    
	//used for inside document view
	public CheckInOnClickListener inDocumentCheckInOnClickListener;
    /**
     * These variants are built with true, which the wish and hold listeners pass to
     * ShowAllButtonHelper when swapping the button's action.
     */
    public AddToHoldListOnClickListener inDocumentAddToHoldListOnClickListener;
    public RemoveFromHoldOnClickListener inDocumentRemoveFromHoldOnClickListener;
    public PlaceWishOnClickListener inDocumentPlaceWishOnClickListener;
    public RemoveWishOnClickListener inDocumentRemoveWishOnClickListener;
    
    public RenewOnClickListener renewOnClickListener;
    public CheckoutLimitReachedOnClickListener checkoutLimitReachedOnClickListener;
    public HoldLimitReachedOnClickListener holdLimitReachedOnClickListener;
    public ContinueReadingOnClickListener continueReadingOnClickListener;

    /**
     * Singleton method for StatusButtonListener
     * @return StatusButtonListeners instance object
     */
    public static StatusButtonListeners getInstance()
    {
        // The instance is built on the first call and returned unchanged on every later call.
        if (instance == null)
        {
            instance = new StatusButtonListeners();
        }
        return instance;
    }

    /**
     * Each listener type that takes a flag gets a false and a true instance; check-out, renew,
     * both limit listeners and continue-reading get a single instance each.
     */
    private StatusButtonListeners()
    {
        this.addToHoldListOnClickListener = new AddToHoldListOnClickListener(false);
        this.inDocumentAddToHoldListOnClickListener = new AddToHoldListOnClickListener(true);

        this.checkInOnClickListener = new CheckInOnClickListener(false);
        this.inDocumentCheckInOnClickListener = new CheckInOnClickListener(true);

        this.placeWishOnClickListener = new PlaceWishOnClickListener(false);
        this.inDocumentPlaceWishOnClickListener = new PlaceWishOnClickListener(true);

        this.removeFromHoldOnClickListener = new RemoveFromHoldOnClickListener(false);
        this.inDocumentRemoveFromHoldOnClickListener = new RemoveFromHoldOnClickListener(true);

        this.removeWishOnClickListener = new RemoveWishOnClickListener(false);
        this.inDocumentRemoveWishOnClickListener = new RemoveWishOnClickListener(true);

        this.checkOutOnClickListener = new CheckOutOnClickListener();
        this.renewOnClickListener = new RenewOnClickListener();
        this.checkoutLimitReachedOnClickListener = new CheckoutLimitReachedOnClickListener();
        this.holdLimitReachedOnClickListener = new HoldLimitReachedOnClickListener();
        this.continueReadingOnClickListener = new ContinueReadingOnClickListener();
    }

    /**
     * Stays null until getInstance first runs.
     */
    private static StatusButtonListeners instance = null;
}
