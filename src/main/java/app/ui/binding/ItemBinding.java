/*
 * Wraps the child views of an inflated item layout in one immutable object, so callers reach each
 * view through a field instead of searching the view tree again. The static bindVariant factories
 * search a given root for a fixed run of thirteen child IDs in the same order. They stop at the
 * first ID that is not found and throw with that ID's resource name; otherwise they pass the found
 * views to the positional constructor, tagged with the variant number of the factory. A second
 * constructor takes form views that were already found and tags the result 12. All fields are
 * final and set once, and variant is the only value that tells the layouts apart at run time,
 * which getRootLayout reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import layouts.ContentBinding;
import util.ViewLookup;

/**
 * ItemBinding — View binding shared by several layouts; {@link #variant} tells which one created it.
 */
public final class ItemBinding {

    /**
     * In objects built by the bind factories this is the same view passed to the factory, cast to
     * LinearLayout; the form constructor receives it as a separate argument.
     */
    public final LinearLayout  rootLayout;
    public final TextView      firstText;
    public final TextView      headerTitle;
    /**
     * Declared as View because the factories store a TextView here (the third lookup) while the
     * form constructor stores a RelativeLayout, so a caller has to check variant before casting
     * it.
     */
    public final View          title;
    public final TextView      fourthText;
    public final TextView      fifthText;
    public final TextView      sixthText;
    public final TextView      seventhText;
    public final TextView      ninthText;
    public final TextView      tenthText;
    public final TextView      eleventhText;
    /**
     * Holds a TextView (the twelfth lookup) for factory-built objects and a LinearLayout for form
     * objects; the declared View type accepts both, and the cast is left to the caller.
     */
    public final View addList;
    public final TextView thirteenthText;
    /**
     * Declared as Object because it receives either the TextView from the eighth lookup or, in the
     * form constructor, a ContentBinding; reading it needs a variant check and a cast that matches
     * that variant.
     */
    public final Object txtTveiws;
    /**
     * The factories shown set 6 through 11 and the form constructor sets 12; any other value can
     * only arrive through a direct call to the positional constructor.
     */
    public final int variant;

    /**
     * Arguments are taken purely by position, and the factories pass their locals in lookup order,
     * so secondText lands in headerTitle, thirdText in title, eighthText in txtTveiws and
     * twelfthText in addList. Because almost every parameter is a TextView, swapping two of them
     * here still compiles but silently binds the wrong views.
     */
    public ItemBinding(
            LinearLayout root, TextView firstText, TextView headerTitle, TextView title,
            TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView txtTveiws, TextView ninthText, TextView tenthText, TextView eleventhText,
            TextView addList, TextView thirteenthText, int variant) {
        // No argument is checked, so whatever the caller passes, null included, is stored as
        // given; the factories guarantee non-null values only because they throw before reaching
        // the constructor.
        this.variant     = variant;
        this.rootLayout  = root;
        this.firstText   = firstText;
        this.headerTitle = headerTitle;
        this.title       = title;
        this.fourthText  = fourthText;
        this.fifthText   = fifthText;
        this.sixthText   = sixthText;
        this.seventhText = seventhText;
        this.txtTveiws   = txtTveiws;
        this.ninthText   = ninthText;
        this.tenthText   = tenthText;
        this.eleventhText = eleventhText;
        this.addList     = addList;
        this.thirteenthText = thirteenthText;
    }

    // Form layout: the fields hold the root, the input fields and the content binding.
    public ItemBinding(
            RelativeLayout title, TextInputEditText fourthText, TextInputEditText fifthText,
            LinearLayout rootLayout, TextView firstText, TextInputEditText sixthText,
            TextInputEditText seventhText, ContentBinding txtTveiws, TextInputEditText ninthText,
            TextInputEditText tenthText, TextInputEditText eleventhText, TextView headerTitle,
            LinearLayout addList, TextInputEditText thirteenthText) {
        // The fixed tag 12 is what separates form bindings from the 6 to 11 produced by the
        // factories, since both constructors fill the same fields.
        this.variant     = 12;
        this.title       = title;
        this.fourthText  = fourthText;
        this.fifthText   = fifthText;
        this.rootLayout  = rootLayout;
        this.firstText   = firstText;
        this.sixthText   = sixthText;
        this.seventhText = seventhText;
        this.txtTveiws   = txtTveiws;
        this.ninthText   = ninthText;
        this.tenthText   = tenthText;
        this.eleventhText = eleventhText;
        this.headerTitle = headerTitle;
        this.addList     = addList;
        this.thirteenthText = thirteenthText;
    }

    // Like the other variants, but view 2131362647 must be present too.
    public static ItemBinding bindVariant9(View view) {
        // One local id is overwritten just before each lookup, so when a lookup returns null it
        // still holds the ID that failed, and the code after the nested ifs reports it. For
        // example, if the first two views exist but 2131362633 does not, id stays 2131362633 and
        // no later ID is searched.
        int id = 2131362631;
        // The cast to TextView passes a null result through unchanged, but it throws
        // ClassCastException if a view with this ID exists and is some other type, before the null
        // check runs.
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, id);
        // Each if guards everything nested inside it, so the thirteen views are found strictly one
        // after another and the first missing one ends the search.
        if (firstText != null) {
            id = 2131362632;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, id);
            if (secondText != null) {
                id = 2131362633;
                TextView thirdText = (TextView) ViewLookup.findChildViewById(view, id);
                if (thirdText != null) {
                    id = 2131362634;
                    TextView fourthText = (TextView) ViewLookup.findChildViewById(view, id);
                    if (fourthText != null) {
                        id = 2131362635;
                        TextView fifthText = (TextView) ViewLookup.findChildViewById(view, id);
                        if (fifthText != null) {
                            id = 2131362636;
                            TextView sixthText = (TextView) ViewLookup.findChildViewById(view, id);
                            if (sixthText != null) {
                                id = 2131362637;
                                TextView seventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                if (seventhText != null) {
                                    id = 2131362638;
                                    TextView eighthText = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (eighthText != null) {
                                        id = 2131362639;
                                        TextView ninthText = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (ninthText != null) {
                                            id = 2131362640;
                                            TextView tenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (tenthText != null) {
                                                id = 2131362641;
                                                TextView eleventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                                if (eleventhText != null) {
                                                    id = 2131362642;
                                                    TextView twelfthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                    if (twelfthText != null) {
                                                        id = 2131362643;
                                                        TextView thirteenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (thirteenthText != null) {
                                                            id = 2131362647;
                                                            // Only the presence of this fourteenth view is
                                                            // required; it is not stored, so the result has the
                                                            // same fields as the other variants. If it is
                                                            // missing, id already holds 2131362647, and the
                                                            // error names this view.
                                                            if ((TextView) ViewLookup.findChildViewById(view, id) != null) {
                                                                // Casting the root to LinearLayout requires the
                                                                // inflated layout to have a LinearLayout at its top,
                                                                // otherwise ClassCastException is thrown here even
                                                                // though every child was found.
                                                                return new ItemBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, 9);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // the resource's readable name so the message identifies which view is missing from the
        // layout.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never gets a partly filled binding;
        // every field built by this factory is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the same thirteen lookups as bindVariant9 but without the extra fourteenth check, so a
     * layout that lacks 2131362647 still binds here, tagged 8.
     */
    public static ItemBinding bindVariant8(View view) {
        // The order of lookups decides which ID is reported when several are missing: with both
        // 2131362635 and 2131362640 absent, only 2131362635 appears in the exception.
        int id = 2131362631;
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, id);
        if (firstText != null) {
            id = 2131362632;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, id);
            if (secondText != null) {
                id = 2131362633;
                TextView thirdText = (TextView) ViewLookup.findChildViewById(view, id);
                if (thirdText != null) {
                    id = 2131362634;
                    TextView fourthText = (TextView) ViewLookup.findChildViewById(view, id);
                    if (fourthText != null) {
                        id = 2131362635;
                        TextView fifthText = (TextView) ViewLookup.findChildViewById(view, id);
                        if (fifthText != null) {
                            id = 2131362636;
                            TextView sixthText = (TextView) ViewLookup.findChildViewById(view, id);
                            if (sixthText != null) {
                                id = 2131362637;
                                TextView seventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                if (seventhText != null) {
                                    id = 2131362638;
                                    TextView eighthText = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (eighthText != null) {
                                        id = 2131362639;
                                        TextView ninthText = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (ninthText != null) {
                                            id = 2131362640;
                                            TextView tenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (tenthText != null) {
                                                id = 2131362641;
                                                TextView eleventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                                if (eleventhText != null) {
                                                    id = 2131362642;
                                                    TextView twelfthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                    if (twelfthText != null) {
                                                        id = 2131362643;
                                                        TextView thirteenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (thirteenthText != null) {
                                                            // The tag 8 is the only thing that separates this
                                                            // result from those of the 6, 7, 10 and 11
                                                            // factories, which search for identical IDs.
                                                            return new ItemBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, 8);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as the other factories: id holds the first ID that returned null, and
        // its resource name is put into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Identical to bindVariant8 except for the tag, so the factory only records which layout the
     * caller says this is; a view inflated from a different layout with the same thirteen IDs
     * binds here without error.
     */
    public static ItemBinding bindVariant7(View view) {
        int id = 2131362631;
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, id);
        if (firstText != null) {
            id = 2131362632;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, id);
            if (secondText != null) {
                id = 2131362633;
                TextView thirdText = (TextView) ViewLookup.findChildViewById(view, id);
                if (thirdText != null) {
                    id = 2131362634;
                    TextView fourthText = (TextView) ViewLookup.findChildViewById(view, id);
                    if (fourthText != null) {
                        id = 2131362635;
                        TextView fifthText = (TextView) ViewLookup.findChildViewById(view, id);
                        if (fifthText != null) {
                            id = 2131362636;
                            TextView sixthText = (TextView) ViewLookup.findChildViewById(view, id);
                            if (sixthText != null) {
                                id = 2131362637;
                                TextView seventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                if (seventhText != null) {
                                    id = 2131362638;
                                    TextView eighthText = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (eighthText != null) {
                                        id = 2131362639;
                                        TextView ninthText = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (ninthText != null) {
                                            id = 2131362640;
                                            TextView tenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (tenthText != null) {
                                                id = 2131362641;
                                                TextView eleventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                                if (eleventhText != null) {
                                                    id = 2131362642;
                                                    TextView twelfthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                    if (twelfthText != null) {
                                                        id = 2131362643;
                                                        TextView thirteenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (thirteenthText != null) {
                                                            // Views go to the positional constructor in lookup
                                                            // order, so eighthText ends up in txtTveiws and
                                                            // twelfthText in addList, the same as in every other
                                                            // factory.
                                                            return new ItemBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, 7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When no view is missing this line is never reached, because the innermost return leaves
        // the method first.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Performs the same thirteen lookups in the same order; only the tag 6 passed on at the end
     * differs from the sibling factories.
     */
    public static ItemBinding bindVariant6(View view) {
        int id = 2131362631;
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, id);
        if (firstText != null) {
            id = 2131362632;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, id);
            if (secondText != null) {
                id = 2131362633;
                TextView thirdText = (TextView) ViewLookup.findChildViewById(view, id);
                if (thirdText != null) {
                    id = 2131362634;
                    TextView fourthText = (TextView) ViewLookup.findChildViewById(view, id);
                    if (fourthText != null) {
                        id = 2131362635;
                        TextView fifthText = (TextView) ViewLookup.findChildViewById(view, id);
                        if (fifthText != null) {
                            id = 2131362636;
                            TextView sixthText = (TextView) ViewLookup.findChildViewById(view, id);
                            if (sixthText != null) {
                                id = 2131362637;
                                TextView seventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                if (seventhText != null) {
                                    id = 2131362638;
                                    TextView eighthText = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (eighthText != null) {
                                        id = 2131362639;
                                        TextView ninthText = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (ninthText != null) {
                                            id = 2131362640;
                                            TextView tenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (tenthText != null) {
                                                id = 2131362641;
                                                TextView eleventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                                if (eleventhText != null) {
                                                    id = 2131362642;
                                                    TextView twelfthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                    if (twelfthText != null) {
                                                        id = 2131362643;
                                                        TextView thirteenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (thirteenthText != null) {
                                                            // A successful bind here yields variant 6, which
                                                            // getRootLayout lists explicitly among its cases.
                                                            return new ItemBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, 6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is looked up only on failure, so a successful bind does no name
        // resolution.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same lookups again, tagged 11; because the checks match the other factories, code that reads
     * variant later is the only place this choice matters.
     */
    public static ItemBinding bindVariant11(View view) {
        int id = 2131362631;
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, id);
        if (firstText != null) {
            id = 2131362632;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, id);
            if (secondText != null) {
                id = 2131362633;
                TextView thirdText = (TextView) ViewLookup.findChildViewById(view, id);
                if (thirdText != null) {
                    id = 2131362634;
                    TextView fourthText = (TextView) ViewLookup.findChildViewById(view, id);
                    if (fourthText != null) {
                        id = 2131362635;
                        TextView fifthText = (TextView) ViewLookup.findChildViewById(view, id);
                        if (fifthText != null) {
                            id = 2131362636;
                            TextView sixthText = (TextView) ViewLookup.findChildViewById(view, id);
                            if (sixthText != null) {
                                id = 2131362637;
                                TextView seventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                if (seventhText != null) {
                                    id = 2131362638;
                                    TextView eighthText = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (eighthText != null) {
                                        id = 2131362639;
                                        TextView ninthText = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (ninthText != null) {
                                            id = 2131362640;
                                            TextView tenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (tenthText != null) {
                                                id = 2131362641;
                                                TextView eleventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                                if (eleventhText != null) {
                                                    id = 2131362642;
                                                    TextView twelfthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                    if (twelfthText != null) {
                                                        id = 2131362643;
                                                        TextView thirteenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (thirteenthText != null) {
                                                            // The result is tagged 11, which getRootLayout does
                                                            // not list, so it falls into the default branch
                                                            // there.
                                                            return new ItemBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, 11);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the root's resources cannot resolve the failing ID, getResourceName may itself throw
        // before the NullPointerException is built.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Another copy of the thirteen-step search, tagged 10; any change to the IDs or their order
     * must be repeated in each factory to keep the bindings consistent.
     */
    public static ItemBinding bindVariant10(View view) {
        int id = 2131362631;
        TextView firstText = (TextView) ViewLookup.findChildViewById(view, id);
        if (firstText != null) {
            id = 2131362632;
            TextView secondText = (TextView) ViewLookup.findChildViewById(view, id);
            if (secondText != null) {
                id = 2131362633;
                TextView thirdText = (TextView) ViewLookup.findChildViewById(view, id);
                if (thirdText != null) {
                    id = 2131362634;
                    TextView fourthText = (TextView) ViewLookup.findChildViewById(view, id);
                    if (fourthText != null) {
                        id = 2131362635;
                        TextView fifthText = (TextView) ViewLookup.findChildViewById(view, id);
                        if (fifthText != null) {
                            id = 2131362636;
                            TextView sixthText = (TextView) ViewLookup.findChildViewById(view, id);
                            if (sixthText != null) {
                                id = 2131362637;
                                TextView seventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                if (seventhText != null) {
                                    id = 2131362638;
                                    TextView eighthText = (TextView) ViewLookup.findChildViewById(view, id);
                                    if (eighthText != null) {
                                        id = 2131362639;
                                        TextView ninthText = (TextView) ViewLookup.findChildViewById(view, id);
                                        if (ninthText != null) {
                                            id = 2131362640;
                                            TextView tenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                            if (tenthText != null) {
                                                id = 2131362641;
                                                TextView eleventhText = (TextView) ViewLookup.findChildViewById(view, id);
                                                if (eleventhText != null) {
                                                    id = 2131362642;
                                                    TextView twelfthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                    if (twelfthText != null) {
                                                        id = 2131362643;
                                                        TextView thirteenthText = (TextView) ViewLookup.findChildViewById(view, id);
                                                        if (thirteenthText != null) {
                                                            // Tagged 10, one of the values getRootLayout lists
                                                            // explicitly.
                                                            return new ItemBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, 10);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as the sibling factories: the first ID found missing is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns rootLayout for every variant: the listed cases return it, and the default branch
     * returns the same field for 8, 11, 12 and any other value.
     */
    public LinearLayout getRootLayout() {
        // Variants 1, 2, 3 and 5 are listed here but are never set by the factories or the form
        // constructor shown; they only occur if the positional constructor is called directly with
        // those numbers.
        switch (variant) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                return rootLayout;
            default:
                // For variant 12 this is the LinearLayout given to the form constructor; for
                // factory-built objects it is the root view passed to the factory.
                return rootLayout;
        }
    }
}
