/*
 * Maps this module's layout resources to the binding classes that wrap their inflated root views.
 * A layout resource id is first turned into a local number from 1 to 62 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder splits that number into groups of 50, switches on it,
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names property ids from InnerBrLookup, and
 * collectDependencies lists other modules' mappers. All tables are static, filled in class
 * initializers and only read afterwards.
 */
package com.solrivan.grade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ScoreDetailBinding;
import app.databinding.ActivityCourseInfoBinding;
import app.databinding.ActivityExamEditBinding;
import app.databinding.ApplyListBindingImpl;
import app.databinding.AddressBookBinding;
import app.databinding.ChoiceTeacherBinding;
import app.databinding.CommentDialogBindingImpl;
import app.databinding.CourseCreateBindingImpl;
import app.databinding.CourseEmptyBinding;
import app.databinding.CourseHomeBindingImpl;
import app.databinding.CourseRecordBindingImpl;
import app.databinding.CreateClassBinding;
import app.databinding.DialogPhoneBinding;
import app.databinding.MidaToCourseItemBinding;
import app.databinding.ExamEvaluateItemBinding;
import app.databinding.ExamFormBinding;
import app.databinding.ExamListBinding;
import app.databinding.ExamReadStatusBinding;
import app.databinding.ExamStudentItemBinding;
import app.databinding.ExamTabBinding;
import app.databinding.FragmentAddressBookBinding;
import app.databinding.FragmentCourseDetailBinding;
import app.databinding.FragmentOpusBinding;
import app.databinding.GradeListBinding;
import app.databinding.ItemEditDeleteBinding;
import app.databinding.ItemGradeBinding;
import app.databinding.ItemStudentAttendanceBinding;
import app.databinding.ItemTeacherBinding;
import app.databinding.ItemTeacherCardBinding;
import app.databinding.ItemTitleActionBinding;
import app.databinding.ItemUserBinding;
import app.databinding.JoinCreateGradeBinding;
import app.databinding.JoinTeacherBinding;
import app.databinding.PopupBorderBinding;
import app.databinding.ProfessionSchoolingBinding;
import app.databinding.PublishFormBinding;
import app.databinding.ResourcePickerBindingImpl;
import app.databinding.ScoreTableBindingImpl;
import app.databinding.StudentInfoBindingImpl;
import app.databinding.StudentInfoItemBinding;
import app.databinding.StudentItemBinding;
import app.databinding.StudentItemBinding2;
import app.databinding.StudentListBinding;
import app.databinding.StudentListCopyBinding;
import app.databinding.StudentListItemBindingImpl;
import app.databinding.StudentSearchBinding;
import app.databinding.StudentSearchListBinding;
import app.databinding.StudentWorkBindingImpl;
import app.databinding.StudentWorkCommentBinding;
import app.databinding.TeacherItemBinding;
import app.databinding.TeacherManageBindingImpl;
import app.databinding.TeacherPanelBinding;
import app.databinding.TeacherSelectBindingImpl;
import app.databinding.TeacherWorkFragmentBinding;
import app.databinding.TitleMenuBinding;
import app.databinding.TitleTypeBinding;
import app.databinding.WorkCardBinding;
import app.databinding.WorkCardBinding2;
import app.databinding.ExamMoreScoreBindingImpl;
import app.databinding.WorkEditBinding;
import app.databinding.WorkFragmentBinding;
import app.databinding.WorkListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four things must agree for every layout: the constant's number, its pair in
 * INTERNAL_LAYOUT_ID_LOOKUP, the case in getDataBinder with its tag literal, and the tag key in
 * InnerLayoutIdLookup. If one is left out, that layout gets null from getDataBinder or 0 from
 * getLayoutId instead of a result, and nothing reports the gap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Zero is
   * therefore reserved to mean a layout this mapper does not own, and getDataBinder tests for a
   * value greater than 0 on that basis.
   */
  private static final int LAYOUT_ACTIVITYCREATECLASS = 1;

  private static final int LAYOUT_ACTIVITYCREATEEXAM = 2;

  private static final int LAYOUT_ACTIVITYEXAMLIST = 3;

  private static final int LAYOUT_ACTIVITYEXAMLISTFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYEXAMMORESCORESEARCHSTUDENT = 5;

  private static final int LAYOUT_ACTIVITYEXAMSEARCHSTUDENT = 6;

  private static final int LAYOUT_ACTIVITYJOINGRADE = 7;

  private static final int LAYOUT_ACTIVITYPLACARDCREATE = 8;

  private static final int LAYOUT_ACTIVITYSTUDENTWORKCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYTEACHERAPPLYINFO = 10;

  private static final int LAYOUT_ACTIVITYTEACHEROPUS = 11;

  private static final int LAYOUT_DIALOGBOTTOMCLASSOPERATE = 12;

  private static final int LAYOUT_DIALOGBOTTOMEXAMOPERATE = 13;

  private static final int LAYOUT_DIALOGBOTTOMSTUDENTOPERATE = 14;

  private static final int LAYOUT_DIALOGBOTTOMTEACHEROPERATE = 15;

  private static final int LAYOUT_DIALOGBOTTOMWORKOPERATE = 16;

  private static final int LAYOUT_DIALOGCHOICETEACHER = 17;

  private static final int LAYOUT_DIALOGEXAMTOP = 18;

  private static final int LAYOUT_DIALOGGRADEPOP = 19;

  /**
   * Numbering jumps from 19 to 22 here because 20 and 21 are declared further down. Declaration
   * order has no effect, since every use reaches a value by key or by case label.
   */
  private static final int LAYOUT_FRAGMENTGRADE = 22;

  private static final int LAYOUT_FRAGMENTTEACHERCOURSEINTRO = 23;

  private static final int LAYOUT_FRAGMENTTEACHERCOURSESTUDENT = 24;

  private static final int LAYOUT_FRAGMENTTESTSINGLESTATISTICAL = 25;

  private static final int LAYOUT_GRADEADDSTUDENT = 26;

  private static final int LAYOUT_GRADEADDTEACHER = 27;

  private static final int LAYOUT_GRADEADDWORK = 28;

  private static final int LAYOUT_GRADECOURSECREATE = 29;

  private static final int LAYOUT_GRADEMANAGER = 30;

  private static final int LAYOUT_IEMADDRESSBOOK = 31;

  private static final int LAYOUT_ITEMCHOICERESOURCE = 32;

  private static final int LAYOUT_ITEMCHOICESTUDENT = 33;

  private static final int LAYOUT_IEMCHOICETEACHER = 34;

  private static final int LAYOUT_ITEMCHOICETEACHERADD = 35;

  private static final int LAYOUT_ITEMCOURSE = 36;

  /**
   * Numbers up to 50 fall in the first dispatch group. For example (41 - 1) / 50 = 0, so this
   * layout is handled by the first switch in getDataBinder.
   */
  private static final int LAYOUT_IEMEXAMSUBJECT = 41;

  private static final int LAYOUT_IEMGRADE = 42;

  private static final int LAYOUT_IEMSTUDENTLIST = 43;

  private static final int LAYOUT_IEMTEACHERAPPLYSTATUS = 45;

  private static final int LAYOUT_IEMTEACHERSIGN = 47;

  /**
   * 51 is the first number in the second group, since (51 - 1) / 50 = 1. Its case must therefore
   * sit in the second switch; a case for 51 placed in the first switch would never run, and the
   * call would return null.
   */
  private static final int LAYOUT_IEMUSERAPPLY = 51;

  private static final int LAYOUT_IEMWORKGRADE = 55;

  /**
   * Declared out of numeric order, 20 and 21 still fill the gap before 22 and belong to the first
   * dispatch group.
   */
  private static final int LAYOUT_DIALOGRECORDVOICE = 20;

  private static final int LAYOUT_DIALOGWORKCOMMENT = 21;

  private static final int LAYOUT_ITEMEVALUATESINGLETYPESCORE = 37;

  private static final int LAYOUT_ITEMEVALUATESTUDENT = 38;

  private static final int LAYOUT_ITEMEVALUATESTUDENTLISTSCORE = 39;

  private static final int LAYOUT_ITEMEXAMMORESCORE = 40;

  private static final int LAYOUT_ITEMSTUDENTSCOREORDER = 44;

  private static final int LAYOUT_ITEMTEACHERCLASSCOURSE = 46;

  private static final int LAYOUT_ITEMTEACHERWORKTYPE = 48;

  private static final int LAYOUT_IEMTESTBYSTUDENT = 49;

  private static final int LAYOUT_IEMTESTBYTITLE = 50;

  private static final int LAYOUT_IEMUSERWORKS = 52;

  private static final int LAYOUT_IEMWORK = 53;

  private static final int LAYOUT_ACTIVITYEXAMMORESCORE = 54;

  private static final int LAYOUT_POPCREATCLASSSTATE = 56;

  private static final int LAYOUT_STUDENTADDRESSBOOK = 57;

  private static final int LAYOUT_TEACHERADDRESSBOOK = 58;

  private static final int LAYOUT_USERCOURSEDETAIL = 59;

  private static final int LAYOUT_USERWORK = 60;

  private static final int LAYOUT_USERWORKDETAIL = 61;

  /**
   * 62 is the highest local number, and the constants cover 1 to 62 with no repeats; both tables
   * are sized 62 for that reason. A new layout numbered 63 would still fall in the second group,
   * since (63 - 1) / 50 = 1. A number above 100 would give group 2, which getDataBinder has no
   * branch for.
   */
  private static final int LAYOUT_USERWORKS = 62;

  /**
   * Keyed by R.layout resource id, valued by local number. get returns 0 for any id not put here,
   * which includes every layout owned by another module. The initial capacity of 62 matches the
   * number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class initializes, before any method can read the table. The put order
    // does not matter, because SparseIntArray keeps its keys sorted for binary search whatever
    // order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_create_class, LAYOUT_ACTIVITYCREATECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_create_exam, LAYOUT_ACTIVITYCREATEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_exam_list, LAYOUT_ACTIVITYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_exam_list_fragment, LAYOUT_ACTIVITYEXAMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_exam_more_score_search_student, LAYOUT_ACTIVITYEXAMMORESCORESEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_exam_search_student, LAYOUT_ACTIVITYEXAMSEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_join_grade, LAYOUT_ACTIVITYJOINGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_placard_create, LAYOUT_ACTIVITYPLACARDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_student_work_comment, LAYOUT_ACTIVITYSTUDENTWORKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_teacher_apply_info, LAYOUT_ACTIVITYTEACHERAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_teacher_opus, LAYOUT_ACTIVITYTEACHEROPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_bottom_class_operate, LAYOUT_DIALOGBOTTOMCLASSOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_bottom_exam_operate, LAYOUT_DIALOGBOTTOMEXAMOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_bottom_student_operate, LAYOUT_DIALOGBOTTOMSTUDENTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_bottom_teacher_operate, LAYOUT_DIALOGBOTTOMTEACHEROPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_bottom_work_operate, LAYOUT_DIALOGBOTTOMWORKOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_choice_teacher, LAYOUT_DIALOGCHOICETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_exam_top, LAYOUT_DIALOGEXAMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_grade_pop, LAYOUT_DIALOGGRADEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_record_voice, LAYOUT_DIALOGRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.dialog_work_comment, LAYOUT_DIALOGWORKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.fragment_grade, LAYOUT_FRAGMENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.fragment_teacher_course_intro, LAYOUT_FRAGMENTTEACHERCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.fragment_teacher_course_student, LAYOUT_FRAGMENTTEACHERCOURSESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.fragment_test_single_statistical, LAYOUT_FRAGMENTTESTSINGLESTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.grade_add_student, LAYOUT_GRADEADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.grade_add_teacher, LAYOUT_GRADEADDTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.grade_add_work, LAYOUT_GRADEADDWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.grade_course_create, LAYOUT_GRADECOURSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.grade_manager, LAYOUT_GRADEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_address_book, LAYOUT_IEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_choice_resource, LAYOUT_ITEMCHOICERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_choice_student, LAYOUT_ITEMCHOICESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_choice_teacher, LAYOUT_IEMCHOICETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_choice_teacher_add, LAYOUT_ITEMCHOICETEACHERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_evaluate_single_type_score, LAYOUT_ITEMEVALUATESINGLETYPESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_evaluate_student, LAYOUT_ITEMEVALUATESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_evaluate_student_list_score, LAYOUT_ITEMEVALUATESTUDENTLISTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_exam_more_score, LAYOUT_ITEMEXAMMORESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_exam_subject, LAYOUT_IEMEXAMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_grade, LAYOUT_IEMGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_student_list, LAYOUT_IEMSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_student_score_order, LAYOUT_ITEMSTUDENTSCOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_teacher_apply_status, LAYOUT_IEMTEACHERAPPLYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_teacher_class_course, LAYOUT_ITEMTEACHERCLASSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_teacher_sign, LAYOUT_IEMTEACHERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_teacher_work_type, LAYOUT_ITEMTEACHERWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_test_by_student, LAYOUT_IEMTESTBYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_test_by_title, LAYOUT_IEMTESTBYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_user_apply, LAYOUT_IEMUSERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_user_works, LAYOUT_IEMUSERWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_work, LAYOUT_IEMWORK);
    // activity_exam_more_score maps to 54, between item_work (53) and item_work_grade (55), so the
    // second-group numbers stay contiguous; its case lives in the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.activity_exam_more_score, LAYOUT_ACTIVITYEXAMMORESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.item_work_grade, LAYOUT_IEMWORKGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.pop_creat_class_state, LAYOUT_POPCREATCLASSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.student_address_book, LAYOUT_STUDENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.teacher_address_book, LAYOUT_TEACHERADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.user_course_detail, LAYOUT_USERCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.user_work, LAYOUT_USERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.user_work_detail, LAYOUT_USERWORKDETAIL);
    // After this last put the table holds exactly 62 pairs, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivan.teacher.R.layout.user_works, LAYOUT_USERWORKS);
  }

  /**
   * Builds the binding for a layout with a single root view. When layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP it returns null without touching the view, so a null view only
   * causes a failure on the known-layout path. For a known layout it never returns a wrong
   * binding: it either constructs the one binding whose tag matches or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, so an id from another module, or any unknown id, skips straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be the exact string "layout/<name>_0" for the layout; it is read
      // once and compared against one literal per case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here keeps a recognized layout with a missing tag apart from an unrecognized
        // layout, which returns null instead.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local number 50 gives (50 - 1) / 50 = 0 and is handled here, while 51
      // gives 1 and goes to the next branch. Subtracting 1 first keeps 50 in the first group
      // rather than starting a new group at 50.
      if(methodIndex == 0) {
        switch(localizedLayoutId) {
          // Each case follows the same pattern: an exact, case-sensitive equals of the literal
          // against the tag, then the binding's constructor with the component and the root view.
          // Calling equals on the literal means a tag of any non-String type simply fails the
          // match and reaches the throw.
          case  LAYOUT_ACTIVITYCREATECLASS: {
            if ("layout/activity_create_class_0".equals(tag)) {
              return new CreateClassBinding(component, view);
            }
            // Any other tag ends here, for example "layout/activity_create_class_1" or a tag set
            // for another purpose. The message includes the received value so the mismatch shows
            // in the exception.
            throw new IllegalArgumentException("The tag for activity_create_class is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREATEEXAM: {
            if ("layout/activity_create_exam_0".equals(tag)) {
              return new ActivityExamEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_exam is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMLIST: {
            if ("layout/activity_exam_list_0".equals(tag)) {
              return new ExamTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMLISTFRAGMENT: {
            if ("layout/activity_exam_list_fragment_0".equals(tag)) {
              return new ExamListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_list_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMMORESCORESEARCHSTUDENT: {
            if ("layout/activity_exam_more_score_search_student_0".equals(tag)) {
              return new StudentSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_more_score_search_student is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMSEARCHSTUDENT: {
            if ("layout/activity_exam_search_student_0".equals(tag)) {
              return new StudentSearchListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_search_student is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYJOINGRADE: {
            if ("layout/activity_join_grade_0".equals(tag)) {
              return new JoinTeacherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_join_grade is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLACARDCREATE: {
            if ("layout/activity_placard_create_0".equals(tag)) {
              return new PublishFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_placard_create is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTWORKCOMMENT: {
            if ("layout/activity_student_work_comment_0".equals(tag)) {
              return new StudentWorkCommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_work_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEACHERAPPLYINFO: {
            if ("layout/activity_teacher_apply_info_0".equals(tag)) {
              return new ApplyListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_apply_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEACHEROPUS: {
            if ("layout/activity_teacher_opus_0".equals(tag)) {
              return new FragmentOpusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_opus is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMCLASSOPERATE: {
            if ("layout/dialog_bottom_class_operate_0".equals(tag)) {
              return new ItemEditDeleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_class_operate is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMEXAMOPERATE: {
            if ("layout/dialog_bottom_exam_operate_0".equals(tag)) {
              return new ItemTitleActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_exam_operate is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMSTUDENTOPERATE: {
            if ("layout/dialog_bottom_student_operate_0".equals(tag)) {
              return new TeacherPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_student_operate is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMTEACHEROPERATE: {
            if ("layout/dialog_bottom_teacher_operate_0".equals(tag)) {
              return new DialogPhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_teacher_operate is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMWORKOPERATE: {
            if ("layout/dialog_bottom_work_operate_0".equals(tag)) {
              return new TitleMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_work_operate is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHOICETEACHER: {
            if ("layout/dialog_choice_teacher_0".equals(tag)) {
              return new ChoiceTeacherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choice_teacher is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXAMTOP: {
            if ("layout/dialog_exam_top_0".equals(tag)) {
              return new ProfessionSchoolingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exam_top is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGRADEPOP: {
            if ("layout/dialog_grade_pop_0".equals(tag)) {
              return new JoinCreateGradeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_grade_pop is invalid. Received: " + tag);
          }
          // Case 20 belongs in this first switch because (20 - 1) / 50 = 0, even though its
          // constant is declared after several second-group ones.
          case  LAYOUT_DIALOGRECORDVOICE: {
            if ("layout/dialog_record_voice_0".equals(tag)) {
              return new CourseRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_record_voice is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWORKCOMMENT: {
            if ("layout/dialog_work_comment_0".equals(tag)) {
              return new CommentDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_work_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGRADE: {
            if ("layout/fragment_grade_0".equals(tag)) {
              return new GradeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_grade is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTEACHERCOURSEINTRO: {
            if ("layout/fragment_teacher_course_intro_0".equals(tag)) {
              return new ActivityCourseInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_teacher_course_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTEACHERCOURSESTUDENT: {
            if ("layout/fragment_teacher_course_student_0".equals(tag)) {
              return new CourseEmptyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_teacher_course_student is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTESTSINGLESTATISTICAL: {
            if ("layout/fragment_test_single_statistical_0".equals(tag)) {
              return new ScoreDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_test_single_statistical is invalid. Received: " + tag);
          }
          case  LAYOUT_GRADEADDSTUDENT: {
            if ("layout/grade_add_student_0".equals(tag)) {
              return new StudentListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for grade_add_student is invalid. Received: " + tag);
          }
          case  LAYOUT_GRADEADDTEACHER: {
            if ("layout/grade_add_teacher_0".equals(tag)) {
              return new StudentListCopyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for grade_add_teacher is invalid. Received: " + tag);
          }
          case  LAYOUT_GRADEADDWORK: {
            if ("layout/grade_add_work_0".equals(tag)) {
              return new WorkEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for grade_add_work is invalid. Received: " + tag);
          }
          case  LAYOUT_GRADECOURSECREATE: {
            if ("layout/grade_course_create_0".equals(tag)) {
              return new CourseCreateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for grade_course_create is invalid. Received: " + tag);
          }
          case  LAYOUT_GRADEMANAGER: {
            if ("layout/grade_manager_0".equals(tag)) {
              return new CourseHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for grade_manager is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMADDRESSBOOK: {
            if ("layout/item_address_book_0".equals(tag)) {
              return new StudentListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHOICERESOURCE: {
            if ("layout/item_choice_resource_0".equals(tag)) {
              return new ResourcePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choice_resource is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHOICESTUDENT: {
            if ("layout/item_choice_student_0".equals(tag)) {
              return new TeacherItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choice_student is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMCHOICETEACHER: {
            if ("layout/item_choice_teacher_0".equals(tag)) {
              return new ItemTeacherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choice_teacher is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHOICETEACHERADD: {
            if ("layout/item_choice_teacher_add_0".equals(tag)) {
              return new ItemUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choice_teacher_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOURSE: {
            if ("layout/item_course_0".equals(tag)) {
              return new MidaToCourseItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
          }
          // Cases 37 to 40 follow 36 and come before 41 in this switch, which matches numeric
          // order even though their constants are declared late in the class.
          case  LAYOUT_ITEMEVALUATESINGLETYPESCORE: {
            if ("layout/item_evaluate_single_type_score_0".equals(tag)) {
              return new ExamEvaluateItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_evaluate_single_type_score is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEVALUATESTUDENT: {
            if ("layout/item_evaluate_student_0".equals(tag)) {
              return new ExamStudentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_evaluate_student is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEVALUATESTUDENTLISTSCORE: {
            if ("layout/item_evaluate_student_list_score_0".equals(tag)) {
              return new StudentItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_evaluate_student_list_score is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXAMMORESCORE: {
            if ("layout/item_exam_more_score_0".equals(tag)) {
              return new PopupBorderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exam_more_score is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMEXAMSUBJECT: {
            if ("layout/item_exam_subject_0".equals(tag)) {
              return new ExamFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exam_subject is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMGRADE: {
            if ("layout/item_grade_0".equals(tag)) {
              return new TeacherManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_grade is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMSTUDENTLIST: {
            if ("layout/item_student_list_0".equals(tag)) {
              return new StudentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_student_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTUDENTSCOREORDER: {
            if ("layout/item_student_score_order_0".equals(tag)) {
              return new ScoreTableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_student_score_order is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMTEACHERAPPLYSTATUS: {
            if ("layout/item_teacher_apply_status_0".equals(tag)) {
              return new ItemGradeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_teacher_apply_status is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEACHERCLASSCOURSE: {
            if ("layout/item_teacher_class_course_0".equals(tag)) {
              return new ItemTeacherCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_teacher_class_course is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMTEACHERSIGN: {
            if ("layout/item_teacher_sign_0".equals(tag)) {
              return new ItemStudentAttendanceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_teacher_sign is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEACHERWORKTYPE: {
            if ("layout/item_teacher_work_type_0".equals(tag)) {
              return new TitleTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_teacher_work_type is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMTESTBYSTUDENT: {
            if ("layout/item_test_by_student_0".equals(tag)) {
              return new StudentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_test_by_student is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMTESTBYTITLE: {
            if ("layout/item_test_by_title_0".equals(tag)) {
              return new ExamReadStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_test_by_title is invalid. Received: " + tag);
          }
        }
        // Every number from 1 to 50 has a case above, so this line is reached only if a constant
        // in that range is added without its case; that layout would then get null instead of a
        // binding.
        return null;
      }
      // Second group, covering local numbers 51 to 100, of which 51 to 62 are in use. Each case
      // repeats the same tag check as in the first group.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_IEMUSERAPPLY: {
            if ("layout/item_user_apply_0".equals(tag)) {
              return new StudentInfoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_apply is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMUSERWORKS: {
            if ("layout/item_user_works_0".equals(tag)) {
              return new WorkCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_works is invalid. Received: " + tag);
          }
          case  LAYOUT_IEMWORK: {
            if ("layout/item_work_0".equals(tag)) {
              return new WorkCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMMORESCORE: {
            if ("layout/activity_exam_more_score_0".equals(tag)) {
              return new ExamMoreScoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_more_score is invalid. Received: " + tag);
          }
          // Case 55 follows 54 here; the order of cases within a switch has no effect on which one
          // runs.
          case  LAYOUT_IEMWORKGRADE: {
            if ("layout/item_work_grade_0".equals(tag)) {
              return new StudentWorkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_work_grade is invalid. Received: " + tag);
          }
          case  LAYOUT_POPCREATCLASSSTATE: {
            if ("layout/pop_creat_class_state_0".equals(tag)) {
              return new TeacherSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_creat_class_state is invalid. Received: " + tag);
          }
          case  LAYOUT_STUDENTADDRESSBOOK: {
            if ("layout/student_address_book_0".equals(tag)) {
              return new AddressBookBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for student_address_book is invalid. Received: " + tag);
          }
          case  LAYOUT_TEACHERADDRESSBOOK: {
            if ("layout/teacher_address_book_0".equals(tag)) {
              return new FragmentAddressBookBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for teacher_address_book is invalid. Received: " + tag);
          }
          case  LAYOUT_USERCOURSEDETAIL: {
            if ("layout/user_course_detail_0".equals(tag)) {
              return new FragmentCourseDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for user_course_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_USERWORK: {
            if ("layout/user_work_0".equals(tag)) {
              return new WorkListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for user_work is invalid. Received: " + tag);
          }
          case  LAYOUT_USERWORKDETAIL: {
            if ("layout/user_work_detail_0".equals(tag)) {
              return new TeacherWorkFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for user_work_detail is invalid. Received: " + tag);
          }
          // 62 is the last case; a layout numbered 63 would also need its case added to this
          // switch, since (63 - 1) / 50 = 1.
          case  LAYOUT_USERWORKS: {
            if ("layout/user_works_0".equals(tag)) {
              return new WorkFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for user_works is invalid. Received: " + tag);
          }
        }
        // Reached only for a local number from 63 to 100, none of which has a case.
        return null;
      }
    }
    // Covers an unknown layoutId (local number 0) and any local number above 100, which no group
    // branch handles.
    return null;
  }

  /**
   * Variant for bindings built from several root views. For a known layout it applies the same
   * null-tag check to the first view, and every path then returns null, so no binding is ever
   * constructed from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      // A null or empty array has no root to read a tag from, so it is treated like an unknown
      // layout and returns before any lookup.
      return null;
    }
    // Only the tag of the view at index 0 is checked, and only for a layout this mapper owns; the
    // views after index 0 are never read.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: turns a tag such as "layout/item_work_0" into
   * R.layout.item_work. It returns 0 for a null tag or any unlisted string, including one whose
   * suffix is not _0, so 0 means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, and auto-unboxing that null would throw
    // NullPointerException; the explicit test maps a miss to 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a bindable property id in InnerBrLookup: 0 gives "_all" and 1 gives
   * "bean". Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the base adapters library and five other packages, for layouts and
   * property ids this mapper answers with null or 0. Each call creates new instances, and the
   * capacity of 6 matches the six entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bokecc.dwlivedemo.DataBinderMapperImpl());
    result.add(new com.solrivan.common.DataBinderMapperImpl());
    result.add(new com.solrivan.core.DataBinderMapperImpl());
    result.add(new com.solrivan.hxim.DataBinderMapperImpl());
    result.add(new com.solrivan.living.DataBinderMapperImpl());
    // The list is a new ArrayList on each call, so a caller changing it does not affect later
    // calls.
    return result;
  }

  /**
   * Property names keyed by numeric id, sized 2 for its two entries. In the data binding library,
   * id 0 ("_all") stands for a change notification that covers every property.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // This is the only named property in the table, so an id of 2 or more has no name here.
      sKeys.put(1, "bean");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the opposite direction of INTERNAL_LAYOUT_ID_LOOKUP
   * together with the case literals. Each key must equal the literal in the matching case exactly.
   * A key that differed would let getLayoutId resolve a tag whose view getDataBinder then rejects.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a capacity of 62 rounds up to a table of 64 with a
     * threshold of 48, so the map resizes once while it is filled; lookups afterwards are
     * unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Runs once, on the first access to sKeys, for example from the first getLayoutId call,
      // since a nested class initializes on its own.
      sKeys.put("layout/activity_create_class_0", com.solrivan.teacher.R.layout.activity_create_class);
      sKeys.put("layout/activity_create_exam_0", com.solrivan.teacher.R.layout.activity_create_exam);
      sKeys.put("layout/activity_exam_list_0", com.solrivan.teacher.R.layout.activity_exam_list);
      sKeys.put("layout/activity_exam_list_fragment_0", com.solrivan.teacher.R.layout.activity_exam_list_fragment);
      sKeys.put("layout/activity_exam_more_score_search_student_0", com.solrivan.teacher.R.layout.activity_exam_more_score_search_student);
      sKeys.put("layout/activity_exam_search_student_0", com.solrivan.teacher.R.layout.activity_exam_search_student);
      sKeys.put("layout/activity_join_grade_0", com.solrivan.teacher.R.layout.activity_join_grade);
      sKeys.put("layout/activity_placard_create_0", com.solrivan.teacher.R.layout.activity_placard_create);
      sKeys.put("layout/activity_student_work_comment_0", com.solrivan.teacher.R.layout.activity_student_work_comment);
      sKeys.put("layout/activity_teacher_apply_info_0", com.solrivan.teacher.R.layout.activity_teacher_apply_info);
      sKeys.put("layout/activity_teacher_opus_0", com.solrivan.teacher.R.layout.activity_teacher_opus);
      sKeys.put("layout/dialog_bottom_class_operate_0", com.solrivan.teacher.R.layout.dialog_bottom_class_operate);
      sKeys.put("layout/dialog_bottom_exam_operate_0", com.solrivan.teacher.R.layout.dialog_bottom_exam_operate);
      sKeys.put("layout/dialog_bottom_student_operate_0", com.solrivan.teacher.R.layout.dialog_bottom_student_operate);
      sKeys.put("layout/dialog_bottom_teacher_operate_0", com.solrivan.teacher.R.layout.dialog_bottom_teacher_operate);
      sKeys.put("layout/dialog_bottom_work_operate_0", com.solrivan.teacher.R.layout.dialog_bottom_work_operate);
      sKeys.put("layout/dialog_choice_teacher_0", com.solrivan.teacher.R.layout.dialog_choice_teacher);
      sKeys.put("layout/dialog_exam_top_0", com.solrivan.teacher.R.layout.dialog_exam_top);
      sKeys.put("layout/dialog_grade_pop_0", com.solrivan.teacher.R.layout.dialog_grade_pop);
      sKeys.put("layout/dialog_record_voice_0", com.solrivan.teacher.R.layout.dialog_record_voice);
      sKeys.put("layout/dialog_work_comment_0", com.solrivan.teacher.R.layout.dialog_work_comment);
      sKeys.put("layout/fragment_grade_0", com.solrivan.teacher.R.layout.fragment_grade);
      sKeys.put("layout/fragment_teacher_course_intro_0", com.solrivan.teacher.R.layout.fragment_teacher_course_intro);
      sKeys.put("layout/fragment_teacher_course_student_0", com.solrivan.teacher.R.layout.fragment_teacher_course_student);
      sKeys.put("layout/fragment_test_single_statistical_0", com.solrivan.teacher.R.layout.fragment_test_single_statistical);
      sKeys.put("layout/grade_add_student_0", com.solrivan.teacher.R.layout.grade_add_student);
      sKeys.put("layout/grade_add_teacher_0", com.solrivan.teacher.R.layout.grade_add_teacher);
      sKeys.put("layout/grade_add_work_0", com.solrivan.teacher.R.layout.grade_add_work);
      sKeys.put("layout/grade_course_create_0", com.solrivan.teacher.R.layout.grade_course_create);
      sKeys.put("layout/grade_manager_0", com.solrivan.teacher.R.layout.grade_manager);
      sKeys.put("layout/item_address_book_0", com.solrivan.teacher.R.layout.item_address_book);
      sKeys.put("layout/item_choice_resource_0", com.solrivan.teacher.R.layout.item_choice_resource);
      sKeys.put("layout/item_choice_student_0", com.solrivan.teacher.R.layout.item_choice_student);
      sKeys.put("layout/item_choice_teacher_0", com.solrivan.teacher.R.layout.item_choice_teacher);
      sKeys.put("layout/item_choice_teacher_add_0", com.solrivan.teacher.R.layout.item_choice_teacher_add);
      sKeys.put("layout/item_course_0", com.solrivan.teacher.R.layout.item_course);
      sKeys.put("layout/item_evaluate_single_type_score_0", com.solrivan.teacher.R.layout.item_evaluate_single_type_score);
      sKeys.put("layout/item_evaluate_student_0", com.solrivan.teacher.R.layout.item_evaluate_student);
      sKeys.put("layout/item_evaluate_student_list_score_0", com.solrivan.teacher.R.layout.item_evaluate_student_list_score);
      sKeys.put("layout/item_exam_more_score_0", com.solrivan.teacher.R.layout.item_exam_more_score);
      sKeys.put("layout/item_exam_subject_0", com.solrivan.teacher.R.layout.item_exam_subject);
      sKeys.put("layout/item_grade_0", com.solrivan.teacher.R.layout.item_grade);
      sKeys.put("layout/item_student_list_0", com.solrivan.teacher.R.layout.item_student_list);
      sKeys.put("layout/item_student_score_order_0", com.solrivan.teacher.R.layout.item_student_score_order);
      sKeys.put("layout/item_teacher_apply_status_0", com.solrivan.teacher.R.layout.item_teacher_apply_status);
      sKeys.put("layout/item_teacher_class_course_0", com.solrivan.teacher.R.layout.item_teacher_class_course);
      sKeys.put("layout/item_teacher_sign_0", com.solrivan.teacher.R.layout.item_teacher_sign);
      sKeys.put("layout/item_teacher_work_type_0", com.solrivan.teacher.R.layout.item_teacher_work_type);
      sKeys.put("layout/item_test_by_student_0", com.solrivan.teacher.R.layout.item_test_by_student);
      sKeys.put("layout/item_test_by_title_0", com.solrivan.teacher.R.layout.item_test_by_title);
      sKeys.put("layout/item_user_apply_0", com.solrivan.teacher.R.layout.item_user_apply);
      sKeys.put("layout/item_user_works_0", com.solrivan.teacher.R.layout.item_user_works);
      sKeys.put("layout/item_work_0", com.solrivan.teacher.R.layout.item_work);
      // activity_exam_more_score is listed between item_work and item_work_grade; a HashMap
      // ignores insertion order, so its position in this block has no effect on lookups.
      sKeys.put("layout/activity_exam_more_score_0", com.solrivan.teacher.R.layout.activity_exam_more_score);
      sKeys.put("layout/item_work_grade_0", com.solrivan.teacher.R.layout.item_work_grade);
      sKeys.put("layout/pop_creat_class_state_0", com.solrivan.teacher.R.layout.pop_creat_class_state);
      sKeys.put("layout/student_address_book_0", com.solrivan.teacher.R.layout.student_address_book);
      sKeys.put("layout/teacher_address_book_0", com.solrivan.teacher.R.layout.teacher_address_book);
      sKeys.put("layout/user_course_detail_0", com.solrivan.teacher.R.layout.user_course_detail);
      sKeys.put("layout/user_work_0", com.solrivan.teacher.R.layout.user_work);
      sKeys.put("layout/user_work_detail_0", com.solrivan.teacher.R.layout.user_work_detail);
      // Last of the 62 keys, one for each tag literal that getDataBinder checks.
      sKeys.put("layout/user_works_0", com.solrivan.teacher.R.layout.user_works);
    }
  }
}
