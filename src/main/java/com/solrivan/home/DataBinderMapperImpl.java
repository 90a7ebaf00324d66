/*
 * Resolves data-binding objects for the 37 layouts listed here and maps layout tags back to
 * resource ids. A layout resource id is first turned into a local id from 1 to 37 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that id, checks the root view's tag
 * string and builds the matching binding class; a layout id missing from the lookup yields null.
 * getLayoutId works the other way, from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All three tables are
 * static and filled once in static initialisers, so adding a layout means adding a constant, a
 * lookup entry, a switch case and a tag entry together.
 */
package com.solrivan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AddBinding;
import app.databinding3.ArtItemBinding;
import app.databinding3.ArtListBinding;
import app.databinding3.ArtVideoBinding;
import app.databinding3.BannerBinding;
import app.databinding3.BookDetailBinding;
import app.databinding3.CardItemBinding;
import app.databinding3.CategoryBinding;
import app.databinding3.CategoryBinding2;
import app.databinding3.CategoryChildBinding;
import app.databinding3.CategoryFragmentBinding;
import app.databinding3.CategoryItemBinding;
import app.databinding3.ChoiceSingleBinding;
import app.databinding3.ContentCardItemBinding;
import app.databinding3.CoverCardItemBinding;
import app.databinding3.CoverItemBinding;
import app.databinding3.CoverItemBinding2;
import app.databinding3.CoverTitleBinding;
import app.databinding3.CoverTitleItemBinding;
import app.databinding3.FilterLeftBinding;
import app.databinding3.FilterListBinding;
import app.databinding3.FilterRightBinding;
import app.databinding3.FolderBinding;
import app.databinding3.HomeBinding;
import app.databinding3.ImageDetailBinding;
import app.databinding3.ImageTitleItemBinding;
import app.databinding3.MenuItemBinding;
import app.databinding3.NumberTitleBinding;
import app.databinding3.PlayerBinding;
import app.databinding3.PlayerLayoutBinding;
import app.databinding3.ResourceCardItemBinding;
import app.databinding3.SearchPageBinding;
import app.databinding3.SecondLevelItemBinding;
import app.databinding3.SelectableItemBinding;
import app.databinding3.TabVideoBinding;
import app.databinding3.ThirdLevelItemBinding;
import app.databinding3.VideoDetailBinding2;
import app.databinding3.VisitItemBinding;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 37 and 0 is never used, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not one of these layouts" through its > 0
   * test; a new constant must therefore be positive and unique.
   */
  private static final int LAYOUT_ACTIVITYARTAPPRECIATION = 1;

  private static final int LAYOUT_ACTIVITYARTAPPRECIATIONBOOK = 2;

  private static final int LAYOUT_ACTIVITYARTAPPRECIATIONVIDEO = 3;

  private static final int LAYOUT_ACTIVITYSEARCHCONTENT = 4;

  private static final int LAYOUT_BOOKDETAIL = 5;

  private static final int LAYOUT_CLOUNDDETAIL = 6;

  private static final int LAYOUT_FILTERCATEGORY = 7;

  private static final int LAYOUT_FILTERRESULT = 8;

  private static final int LAYOUT_HOMEFRAGMENT = 9;

  private static final int LAYOUT_IMAGEDETAIL = 10;

  private static final int LAYOUT_ITEMBOOKDATA = 11;

  private static final int LAYOUT_ITEMCATEGORYFIRSTLEFT = 12;

  private static final int LAYOUT_ITEMCATEGORYSEONDLEFT = 13;

  private static final int LAYOUT_ITEMCATEGORYTHIRDLEFT = 14;

  private static final int LAYOUT_ITEMEXAM = 15;

  private static final int LAYOUT_ITEMFILTERLEFT = 16;

  private static final int LAYOUT_ITEMFILTERRIGHT = 17;

  private static final int LAYOUT_ITEMHOMEARTVIDEO = 18;

  private static final int LAYOUT_ITEMHOMEDATA = 19;

  private static final int LAYOUT_ITEMHOMEMENU = 20;

  private static final int LAYOUT_ITEMHOMENEWS = 21;

  private static final int LAYOUT_ITEMHOMEVIDEO = 22;

  private static final int LAYOUT_ITEMITEMCATEGORY = 23;

  private static final int LAYOUT_ITEMITEMDATA = 24;

  private static final int LAYOUT_ITEMNEWS = 25;

  private static final int LAYOUT_ITEMTEACHMIDDLE = 26;

  private static final int LAYOUT_ITEMUPDATEIMAGES = 27;

  private static final int LAYOUT_ITEMVIDEODETAIL = 28;

  private static final int LAYOUT_ITEMVIDEORECOMMEND = 29;

  private static final int LAYOUT_POPCHOICEGRADE = 30;

  private static final int LAYOUT_SECONDCATEGORY = 31;

  private static final int LAYOUT_TEACHDETAIL = 32;

  private static final int LAYOUT_THIRDCATEGORY = 33;

  private static final int LAYOUT_THRIDPARTCATEGORY = 34;

  private static final int LAYOUT_VIDEODETAIL = 35;

  /**
   * video_player is the one local id whose layout has two tag variants, landscape and default, and
   * both are handled under this single id.
   */
  private static final int LAYOUT_VIDEOPLAYER = 36;

  private static final int LAYOUT_WEBLISTCATEGORY = 37;

  /**
   * Maps R.layout resource ids to the local ids above; the initial capacity of 37 equals the
   * number of entries put in the static block below, so the table does not need to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each layout resource appears exactly once here, so the local id is the only key the switch
    // in getDataBinder needs; a layout left out of this block is never bound by this class even if
    // it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_art_appreciation, LAYOUT_ACTIVITYARTAPPRECIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_art_appreciation_book, LAYOUT_ACTIVITYARTAPPRECIATIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_art_appreciation_video, LAYOUT_ACTIVITYARTAPPRECIATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_content, LAYOUT_ACTIVITYSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_detail, LAYOUT_BOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clound_detail, LAYOUT_CLOUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category, LAYOUT_FILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_result, LAYOUT_FILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail, LAYOUT_IMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_data, LAYOUT_ITEMBOOKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_first_left, LAYOUT_ITEMCATEGORYFIRSTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_seond_left, LAYOUT_ITEMCATEGORYSEONDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_third_left, LAYOUT_ITEMCATEGORYTHIRDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_left, LAYOUT_ITEMFILTERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_right, LAYOUT_ITEMFILTERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_art_video, LAYOUT_ITEMHOMEARTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data, LAYOUT_ITEMHOMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_news, LAYOUT_ITEMHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_category, LAYOUT_ITEMITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_data, LAYOUT_ITEMITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teach_middle, LAYOUT_ITEMTEACHMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_images, LAYOUT_ITEMUPDATEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail, LAYOUT_ITEMVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recommend, LAYOUT_ITEMVIDEORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choice_grade, LAYOUT_POPCHOICEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_category, LAYOUT_SECONDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teach_detail, LAYOUT_TEACHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_category, LAYOUT_THIRDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thrid_part_category, LAYOUT_THRIDPARTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail, LAYOUT_VIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_VIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_list_category, LAYOUT_WEBLISTCATEGORY);
  }

  /**
   * Returns the mappers of the other modules together with the base adapters mapper, so bindings
   * for layouts outside this class's tables can be resolved from those; the list capacity of 4
   * equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    result.add(new com.solrivan.hxim.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: translate layoutId to a local id,
   * require a non-null tag on the view, then match the tag for that layout and construct the
   * binding class. Example: R.layout.home_fragment becomes local id 9, the view's tag must be
   * "layout/home_fragment_0", and a HomeBinding is returned. A null tag on a known layout throws
   * RuntimeException, and a tag that does not match throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the method falls through to return null without reading
    // the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so a missing tag fails the same way for
      // every known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The binding class is chosen by this switch and not derived from the layout name, so
        // activity_art_appreciation yields ArtItemBinding; changing which class a layout produces
        // means editing its case here.
        case  LAYOUT_ACTIVITYARTAPPRECIATION: {
          if("layout/activity_art_appreciation_0".equals(tag)) {
            return new ArtItemBinding(component, view);
          }
          // Each case accepts exactly one tag string ending in _0, which is also the key stored
          // for that layout in InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for activity_art_appreciation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTAPPRECIATIONBOOK: {
          if("layout/activity_art_appreciation_book_0".equals(tag)) {
            return new ArtListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_art_appreciation_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTAPPRECIATIONVIDEO: {
          if("layout/activity_art_appreciation_video_0".equals(tag)) {
            return new ArtVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_art_appreciation_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTENT: {
          if("layout/activity_search_content_0".equals(tag)) {
            return new SearchPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKDETAIL: {
          if("layout/book_detail_0".equals(tag)) {
            return new BookDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUNDDETAIL: {
          if("layout/clound_detail_0".equals(tag)) {
            return new FolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clound_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCATEGORY: {
          if("layout/filter_category_0".equals(tag)) {
            return new CategoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERRESULT: {
          if("layout/filter_result_0".equals(tag)) {
            return new FilterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDETAIL: {
          if("layout/image_detail_0".equals(tag)) {
            return new ImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKDATA: {
          if("layout/item_book_data_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFIRSTLEFT: {
          if("layout/item_category_first_left_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_first_left is invalid. Received: " + tag);
        }
        // As with every case, the mapping here is exactly as written: item_category_seond_left
        // yields ThirdLevelItemBinding, while item_category_third_left in the next case yields
        // SecondLevelItemBinding.
        case  LAYOUT_ITEMCATEGORYSEONDLEFT: {
          if("layout/item_category_seond_left_0".equals(tag)) {
            return new ThirdLevelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_seond_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTHIRDLEFT: {
          if("layout/item_category_third_left_0".equals(tag)) {
            return new SecondLevelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_third_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAM: {
          if("layout/item_exam_0".equals(tag)) {
            return new VisitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLEFT: {
          if("layout/item_filter_left_0".equals(tag)) {
            return new FilterLeftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERRIGHT: {
          if("layout/item_filter_right_0".equals(tag)) {
            return new FilterRightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEARTVIDEO: {
          if("layout/item_home_art_video_0".equals(tag)) {
            return new ImageTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_art_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDATA: {
          if("layout/item_home_data_0".equals(tag)) {
            return new CoverTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if("layout/item_home_menu_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWS: {
          if("layout/item_home_news_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEO: {
          if("layout/item_home_video_0".equals(tag)) {
            return new CoverCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMCATEGORY: {
          if("layout/item_item_category_0".equals(tag)) {
            return new ContentCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMDATA: {
          if("layout/item_item_data_0".equals(tag)) {
            return new CoverItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if("layout/item_news_0".equals(tag)) {
            return new ResourceCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHMIDDLE: {
          if("layout/item_teach_middle_0".equals(tag)) {
            return new CoverItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teach_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATEIMAGES: {
          if("layout/item_update_images_0".equals(tag)) {
            return new AddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAIL: {
          if("layout/item_video_detail_0".equals(tag)) {
            return new NumberTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECOMMEND: {
          if("layout/item_video_recommend_0".equals(tag)) {
            return new CoverTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOICEGRADE: {
          if("layout/pop_choice_grade_0".equals(tag)) {
            return new ChoiceSingleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choice_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDCATEGORY: {
          if("layout/second_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for second_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TEACHDETAIL: {
          if("layout/teach_detail_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for teach_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDCATEGORY: {
          if("layout/third_category_0".equals(tag)) {
            return new TabVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for third_category is invalid. Received: " + tag);
        }
        case  LAYOUT_THRIDPARTCATEGORY: {
          if("layout/thrid_part_category_0".equals(tag)) {
            return new CategoryChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for thrid_part_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAIL: {
          if("layout/video_detail_0".equals(tag)) {
            return new VideoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail is invalid. Received: " + tag);
        }
        // The landscape tag is tested first and gives PlayerLayoutBinding; the default tag gives
        // PlayerBinding. Both come from the same R.layout.video_player id, so the tag alone
        // decides which class is built, and callers must handle either type.
        case  LAYOUT_VIDEOPLAYER: {
          if("layout-land/video_player_0".equals(tag)) {
            return new PlayerLayoutBinding(component, view);
          }
          if("layout/video_player_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          // Reached for a video_player view whose tag is neither variant, for example a tag from
          // another layout.
          throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBLISTCATEGORY: {
          if("layout/web_list_category_0".equals(tag)) {
            return new CategoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_list_category is invalid. Received: " + tag);
        }
      }
    }
    // Every local id stored in INTERNAL_LAYOUT_ID_LOOKUP has a case above, and each case either
    // returns or throws, so null is returned only for layout ids this class does not know.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for a known layout it
   * checks that the first view carries a tag, throwing RuntimeException if not. It returns null on
   * every path, so no layout in this class produces a binding from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: a tag string such as "layout-land/video_player_0"
   * returns R.layout.video_player, while a null or unrecognised tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is tested for null before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; only id 0 maps to a name ("_all"), and any other id gives
   * null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding variable names by id; it has a single entry, id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to layout resource ids with 38 entries, one more than the 37 layouts, because
   * video_player has both a landscape and a default tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/activity_art_appreciation_0", R.layout.activity_art_appreciation);
      sKeys.put("layout/activity_art_appreciation_book_0", R.layout.activity_art_appreciation_book);
      sKeys.put("layout/activity_art_appreciation_video_0", R.layout.activity_art_appreciation_video);
      sKeys.put("layout/activity_search_content_0", R.layout.activity_search_content);
      sKeys.put("layout/book_detail_0", R.layout.book_detail);
      sKeys.put("layout/clound_detail_0", R.layout.clound_detail);
      sKeys.put("layout/filter_category_0", R.layout.filter_category);
      sKeys.put("layout/filter_result_0", R.layout.filter_result);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/image_detail_0", R.layout.image_detail);
      sKeys.put("layout/item_book_data_0", R.layout.item_book_data);
      sKeys.put("layout/item_category_first_left_0", R.layout.item_category_first_left);
      sKeys.put("layout/item_category_seond_left_0", R.layout.item_category_seond_left);
      sKeys.put("layout/item_category_third_left_0", R.layout.item_category_third_left);
      sKeys.put("layout/item_exam_0", R.layout.item_exam);
      sKeys.put("layout/item_filter_left_0", R.layout.item_filter_left);
      sKeys.put("layout/item_filter_right_0", R.layout.item_filter_right);
      sKeys.put("layout/item_home_art_video_0", R.layout.item_home_art_video);
      sKeys.put("layout/item_home_data_0", R.layout.item_home_data);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_home_news_0", R.layout.item_home_news);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_item_category_0", R.layout.item_item_category);
      sKeys.put("layout/item_item_data_0", R.layout.item_item_data);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_teach_middle_0", R.layout.item_teach_middle);
      sKeys.put("layout/item_update_images_0", R.layout.item_update_images);
      sKeys.put("layout/item_video_detail_0", R.layout.item_video_detail);
      sKeys.put("layout/item_video_recommend_0", R.layout.item_video_recommend);
      sKeys.put("layout/pop_choice_grade_0", R.layout.pop_choice_grade);
      sKeys.put("layout/second_category_0", R.layout.second_category);
      sKeys.put("layout/teach_detail_0", R.layout.teach_detail);
      sKeys.put("layout/third_category_0", R.layout.third_category);
      sKeys.put("layout/thrid_part_category_0", R.layout.thrid_part_category);
      sKeys.put("layout/video_detail_0", R.layout.video_detail);
      // Two keys point to the same resource id, so this map is not one-to-one and cannot be
      // inverted to recover a unique tag from a layout id.
      sKeys.put("layout-land/video_player_0", R.layout.video_player);
      sKeys.put("layout/video_player_0", R.layout.video_player);
      sKeys.put("layout/web_list_category_0", R.layout.web_list_category);
    }
  }
}
