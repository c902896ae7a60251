package com.velletro.widget.slideshow;

public final class R {
	private R() {}
	
    public static final class attr {
    	private attr(){}
    	
        /**
    	 * <p>
    	 * Flag indicating whether auto-advance is enabled.
    	 * </p>
    	 */
		public static final int enableAutoAdvance=2130968930;
		
        /**
    	 * <p>
    	 * Flag indicating whether the slide show loops.
    	 * </p>
    	 */
		public static final int loop=2130969197;
		
        /**
    	 * <p>
    	 * The slides of the playlist.
    	 * </p>
    	 */
		public static final int playlist=2130969334;
		
        /**
    	 * <p>
    	 * The slide selector used to select the next slide ('sequential' or 'random').
    	 * </p>
    	 */
		public static final int selector=2130969401;
		
        /**
    	 * <p>
    	 * The display duration for each slide.
    	 * </p>
    	 */
		public static final int slideDuration=2130969423;

        /**
		 * <p>
		 * The transition used between the slides ('none', 'fade', 'zoom', 'flipHorizontal', 'flipVertical' or
		 * 'slideAndZoom').
		 * </p>
		 */
        public static final int transition=2130969604;
		
        /**
    	 * <p>
    	 * The transition duration.
    	 * </p>
    	 */
		public static final int transitionDuration=2130969606;
		
    };
	
    public static final class id {
    	private id(){}
		
    	public static final int fade=2131296691;
		public static final int flipHorizontal=2131296717;
		public static final int flipVertical=2131296718;
		public static final int none=2131296945;
		public static final int random=2131297084;
		public static final int sequential=2131297171;
		public static final int slideAndZoom=2131297196;
		public static final int zoom=2131297393;
		public static final int progress_indicator=2131297079;
		
    };

	public static final class styleable {
    	private styleable(){}
		
		/**
    	 * <p>
    	 * Attribute ids of SlideShowView, indexed by the <code>SlideShowView_*</code> offsets.
    	 * </p>
    	 */
		public static final int[] SlideShowView = {2130968930,2130969197,2130969334,2130969401,2130969423,2130969604,2130969606} ;
		
    	/**
    	 * <p>
    	 * The offset in the array for the <code>enableAutoAdvance</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_enableAutoAdvance=0x0;
		
    	/**
    	 * <p>
    	 * The offset in the array for the <code>loop</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_loop=0x1;

        /**
    	 * <p>
    	 * The offset in the array for the <code>playlist</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_playlist=0x2;


        /**
    	 * <p>
    	 * The offset in the array for the <code>selector</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_selector=0x3;
		
        /**
    	 * <p>
    	 * The offset in the array for the <code>slideDuration</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_slideDuration=0x4;
		
        /**
    	 * <p>
    	 * The offset in the array for the <code>transition</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_transition=0x5;
		
        /**
    	 * <p>
    	 * The offset in the array for the <code>transitionDuration</code> attribute.
    	 * </p>
    	 * 
    	 */
		public static final int SlideShowView_transitionDuration=0x6;
		
	};
}
