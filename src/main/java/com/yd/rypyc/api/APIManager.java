/*
 * Client for the app's server API, kept as one shared instance. Each public method except addVoice
 * packs its arguments into an org.json body, builds an anonymous XBJsonResponse handler, and hands
 * both to MyAsyncHttpClient (post or postNew) with a URL made from base_url; addVoice instead
 * sends a NoHttp multipart request through postFormData. Results reach the caller only through the
 * callback it passes in, from the nested APIManagerInterface. A handler code of 200 leads to
 * Success, another code leads to Failure and, in most methods, then showMsg, and the failure path
 * leads to Failure alone. Success carries one of three shapes: a model or list that fastjson
 * parses from the reply's data field, the whole reply JSONObject for untyped common_object
 * callers, or the whole reply as text. Several methods read the school id, st_id, token or user
 * type from PrefsUtil instead of taking them as arguments.
 */
package com.yd.rypyc.api;

import android.content.Context;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.advertise.adModel;
import com.yd.rypyc.app.MyApp;
import com.yd.rypyc.bean.TcSetCoachBean;
import com.yd.rypyc.model.AchievementModel;
import com.yd.rypyc.model.AskForLeaveModel;
import com.yd.rypyc.model.AttendanceSetModel;
import com.yd.rypyc.model.AuditDetailModel;
import com.yd.rypyc.model.CallListModel;
import com.yd.rypyc.model.ClassAddTeacherModel;
import com.yd.rypyc.model.ClassModel;
import com.yd.rypyc.model.CoachingProcessModel;
import com.yd.rypyc.model.CustomerManageModel;
import com.yd.rypyc.model.DropAuditModel;
import com.yd.rypyc.model.FacultyModel;
import com.yd.rypyc.model.GetClockInModel;
import com.yd.rypyc.model.GoodsStudentHabitModel;
import com.yd.rypyc.model.HabitCategoryModel;
import com.yd.rypyc.model.HabitDetailsModel;
import com.yd.rypyc.model.HabitListModel;
import com.yd.rypyc.model.HeadmasterHomeModel;
import com.yd.rypyc.model.LeaveInfoModel;
import com.yd.rypyc.model.OrderListModel;
import com.yd.rypyc.model.PotentialCustomerModel;
import com.yd.rypyc.model.PrincipalListModel;
import com.yd.rypyc.model.QuestionnaireModel;
import com.yd.rypyc.model.QyConfigMoel;
import com.yd.rypyc.model.SalesHomeModel;
import com.yd.rypyc.model.SalesModel;
import com.yd.rypyc.model.SchoolModel;
import com.yd.rypyc.model.ScoreStatisticsDetailsModel;
import com.yd.rypyc.model.ScoreStatisticsModel;
import com.yd.rypyc.model.SelStudentModel;
import com.yd.rypyc.model.SemesterListModel;
import com.yd.rypyc.model.SetMealModel;
import com.yd.rypyc.model.SigningListModel;
import com.yd.rypyc.model.StudentHomeModel;
import com.yd.rypyc.model.StudentIntegralModel;
import com.yd.rypyc.model.StudentListModel;
import com.yd.rypyc.model.StudentModel;
import com.yd.rypyc.model.StudentNoduleModel;
import com.yd.rypyc.model.StudyListModel;
import com.yd.rypyc.model.SubjectInfoModel;
import com.yd.rypyc.model.TeacherHomeModel;
import com.yd.rypyc.model.TeacherModel;
import com.yd.rypyc.model.TeacherPositionModel;
import com.yd.rypyc.model.TodySummaryDetailsModel;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.model.UserSourceModel;
import com.yd.rypyc.model.WorkReportModel;
import java.io.File;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds each endpoint URL as a constant and one method per server call. Every method returns void,
 * so the caller sees the outcome only through the callback it supplies. Apart from the single
 * instance and these constants, no state is kept between calls.
 */
public class APIManager {

    // 接口地址, must be declared before the endpoint fields below that are built from it
    public static final String base_url = Global.HeaderHOST + "/api/";
    // 用户协议
    public static final String USER_AGREEMENT = Global.HeaderHOST + "/home/agreement/index";
    // 分享注册链接, the user's token is appended
    public static final String SHARE_REGISTER_LINK = Global.HeaderHOST + "/home/register/index?token=";

    /**
     * Set by getInstance the first time it is needed. The instance holds no per-request data, so
     * one object can serve every caller.
     */
    private static APIManager instance;

    /**
     * Creates the instance on the first call and returns that same object on each later call;
     * nothing in this class replaces or clears it afterwards.
     */
    public static APIManager getInstance() {
        if (instance == null) {
            instance = new APIManager();
        }
        return instance;
    }

    /**
     * Teacher endpoints for the list, the add-or-edit call and the position list. Each constant is
     * base_url plus a controller/action path, so a change to the host in Global moves all of them
     * together.
     */
    private static final String url_get_teacher_list = base_url + "Teacher/getList";
    private static final String url_add_teacher = base_url + "Teacher/add";
    private static final String url_get_teacher_position_list = base_url + "Teacher/getPositionList";

    /**
     * Sales staff endpoints. The matching delete path is declared with the other delete paths a
     * few lines below.
     */
    private static final String url_add_sales = base_url + "Sale/add";
    private static final String url_get_sales_list = base_url + "Sale/getList";

    /**
     * Package endpoints: getMealList reads the list and addSetMeal writes one entry through
     * Index/setMeal.
     */
    private static final String url_get_meal_list = base_url + "Index/getMealList";
    private static final String url_add_meal = base_url + "Index/setMeal";
    
    /**
     * Delete paths for sales staff, packages and teachers; each of the matching methods sends only
     * an id.
     */
    private static final String url_del_sales = base_url + "Sale/delSale";
    private static final String url_del_meal = base_url + "Index/delMeal";
    private static final String url_del_teacher = base_url + "Teacher/delTeacher";


    /**
     * Customer source endpoints that read, delete and write source records, plus the ad placement
     * settings read by getAdSet.
     */
    private static final String url_get_user_source = base_url + "Index/getSource";
    private static final String url_del_user_source = base_url + "Index/delSource";
    private static final String url_add_user_source = base_url + "Index/setSource";
    private static final String url_get_ad_set = base_url + "Index/getAdSet";


    /**
     * Two school lists. getSchoolList uses the normalList path and getSchoolManagerList uses
     * School/getList; both go through postNew, not post.
     */
    private static final String url_get_school_list = base_url + "School/getList";
    private static final String url_get_school_list_new = base_url + "school/normalList";
    private static final String url_add_school = base_url + "School/setSchool";


    /**
     * Class endpoints. classList and addClass add the stored school id themselves, while delClass
     * sends only the class id.
     */
    private static final String url_class_list = base_url + "class_grades/getList";
    private static final String url_class_add_teacher_list = base_url + "Teacher/getTeacherList";
    private static final String url_del_class = base_url + "class_grades/delClass";
    private static final String url_add_class = base_url + "class_grades/setClass";


    /**
     * Lead endpoints: the shared configuration, the paged and filtered list, and the details of
     * one lead by id.
     */
    private static final String url_potential_customer_config = base_url + "Student/getConfig";
    private static final String url_customer_list = base_url + "Student/getList";
    private static final String url_customer_leads_detail = base_url + "Student/getInfo";


    /**
     * 销售-添加销售[Sale/add]
     */
    public void addSales(final Context context, String id, String username, String sex, String mobile, String account, final APIManagerInterface.common_object block) {

        // Builds the request body. In org.json, put with a null value removes the key, so a null
        // argument is left out of the body instead of being sent as JSON null. This holds for
        // every plain put in this class.
        JSONObject params = new JSONObject();
        // JSONObject.put with a literal key and a String value does not throw. The catch is there
        // because JSONException is a checked exception, and the request is sent on the next lines
        // either way.
        try {
            params.put("id", id);
            params.put("username", username);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("account", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each call builds its own handler, which captures context and block, so replies from two
        // calls in flight never share state.
        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // 200 is the only code treated as success. block is a raw common_object, so
                // Success receives the whole reply JSONObject and the caller reads any fields from
                // it.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    // For any other code, the caller's Failure gets the reply first, and then the
                    // same reply is passed to showMsg.
                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                // The failure path calls only Failure. Unlike the non-200 branch above, showMsg is
                // not called here.
                block.Failure(context, error);
            }
        };

        // The request goes through the plain post path. The method ends here, and anything the
        // server says later reaches block through the handler.
        MyAsyncHttpClient.post(context, url_add_sales, params, handler);
    }

    /**
     * 来源-添加来源[Index/setSource]
     */
    public void addUserSource(final Context context, String id, String title, final APIManagerInterface.common_object block) {

        // Only id and title are sent. As elsewhere, a null title leaves the key out, while an
        // empty string is sent as "".
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // Write calls like this one give the raw reply to Success and parse no model, so
                // the caller decides what, if anything, to read from it.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                // The failure path, with no showMsg call, matching addSales.
                block.Failure(context, error);
            }
        };

        // Posted to Index/setSource; getUserSourceList reads back the same kind of record from
        // Index/getSource.
        MyAsyncHttpClient.post(context, url_add_user_source, params, handler);
    }


    /**
     * 套餐 - 添加 [Index/setMeal]
     */
    public void addSetMeal(final Context context, String id, String title, String price, final APIManagerInterface.common_object block) {

        // price stays the caller's String. No parsing, rounding or formatting happens on this
        // side, so "12.5" goes out as the text "12.5", not as a number.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("title", title);
            params.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // Success gets the reply object itself; the caller can read the saved record's
                // fields from it if the server returns any.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // Posted to Index/setMeal through post; getMealList reads the same packages back as
        // SetMealModel items.
        MyAsyncHttpClient.post(context, url_add_meal, params, handler);
    }


    /**
     * 校区 - 添加 [School/setSchool]
     */
    public void addSchool(final Context context, String id, String school_name, String province, String city, String district, String address, final APIManagerInterface.common_object block) {

        // The six fields go out exactly as given. province, city and district are separate keys,
        // so a caller holding one combined region value must split it before calling.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("school_name", school_name);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                // Same 200 check as the other write calls: Success receives the reply, any other
                // code goes to Failure and then showMsg.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }
        };

        // Posted to School/setSchool through post, while the two school list reads use postNew.
        MyAsyncHttpClient.post(context, url_add_school, params, handler);
    }


    /**
     * 班级 - 添加 [class_grades/setClass]
     */
    public void addClass(final Context context, String id, String title, String teacher_ids, final APIManagerInterface.common_object block) {

        // teacher_ids is a single String. Several teachers must already be joined by the caller,
        // because nothing is split or joined here.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("title", title);
            params.put("teacher_ids", teacher_ids);
            // sid is not a parameter. It is read from PrefsUtil.getSchoolId at call time, so the
            // class goes under whichever school is stored at that moment.
            params.put("sid", PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }
        };

        // Sent to class_grades/setClass; classList reads the same school's classes back with that
        // stored sid.
        MyAsyncHttpClient.post(context, url_add_class, params, handler);
    }


    /**
     * 销售-删除销售[Sale/delSale]
     */
    public void delSales(final Context context, String id, final APIManagerInterface.common_object block) {

        // Delete calls send only the record id and hand the reply back whole; a null id leaves the
        // body empty.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // A 200 reply is the only sign the delete was accepted, and the caller receives
                // that reply unchanged.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // Posted to Sale/delSale; getSalesList reads the remaining sales staff from Sale/getList.
        MyAsyncHttpClient.post(context, url_del_sales, params, handler);
    }
    

    /**
     * 来源-删除来源[Index/delSource]
     */
    public void delUserSource(final Context context, String id, final APIManagerInterface.common_object block) {

        // Same shape as delSales, aimed at Index/delSource.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // A 200 reply goes to Success whole, and any other code to Failure and then
                // showMsg.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // The source list from getUserSourceList is the usual place the caller gets the id for
        // this delete.
        MyAsyncHttpClient.post(context, url_del_user_source, params, handler);
    }



    /**
     * 套餐-删除套餐[Index/delMeal]
     */
    public void delSetMeal(final Context context, String id, final APIManagerInterface.common_object block) {

        // Removes one package by id through Index/delMeal. The body has no other keys.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // Posted with post; the package list itself is read by getMealList.
        MyAsyncHttpClient.post(context, url_del_meal, params, handler);
    }



    /**
     * 班级-删除班级[class_grades/delClass]
     */
    public void delClass(final Context context, String id, final APIManagerInterface.common_object block) {

        // Removes one class by id. Unlike classList and addClass, no school id from PrefsUtil is
        // added.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // Posted to class_grades/delClass.
        MyAsyncHttpClient.post(context, url_del_class, params, handler);
    }
    

    /**
     * 老师-添加老师[Teacher/add]
     */
    public void addTeacher(final Context context, String id, String username, String teacher_position, String sex, String mobile, String account, final APIManagerInterface.common_object block) {

        // An empty id adds a teacher; an id edits that teacher.
        JSONObject params = new JSONObject();
        // All six fields are put in one block. A null teacher_position or account leaves that key
        // out rather than clearing it.
        try {
            params.put("id", id);
            params.put("username", username);
            // teacher_position is sent exactly as passed. getTeacherPositionList is the method
            // here that returns TeacherPositionModel items.
            params.put("teacher_position", teacher_position);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("account", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // Raw-reply Success, the same as the other add calls; no model is parsed.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }
        };

        // Posted to Teacher/add, while the list and position reads use other Teacher actions.
        MyAsyncHttpClient.post(context, url_add_teacher, params, handler);
    }


    /**
     * 老师 - 删除 [Teacher/delTeacher]
     */
    public void delTeacher(final Context context, String id, final APIManagerInterface.common_object block) {

        // Sends only the teacher id to Teacher/delTeacher.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // Posted through post, like the other delete calls.
        MyAsyncHttpClient.post(context, url_del_teacher, params, handler);
    }



    /**
     * 教师列表[Teacher/getList]
     */
    public void getTeacherList(final Context context, String page, String teacher_position, final APIManagerInterface.common_list<TeacherModel> block) {
        // page is a String, so it goes out as a JSON string such as "1". Methods that take an int
        // page send a JSON number instead.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("teacher_position", teacher_position);
            // The list is scoped to the school stored in PrefsUtil, not to one the caller chooses.
            params.put("sid", PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    // Starts null and stays null if the reply has no data key, because org.json
                    // getString throws and the catch swallows the error. Success still runs with
                    // null, so callers must check for null before they iterate.
                    List<TeacherModel> list = null;

                    try {
                        // getString gives the data array back as JSON text, and fastjson maps each
                        // element to TeacherModel by field name. A fastjson parse error is an
                        // unchecked exception of a different class, so this org.json catch does
                        // not handle it.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), TeacherModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Called on every 200 reply, whether or not parsing filled the list.
                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        // Posted to Teacher/getList. The other getTeacherList overload further down reaches a
        // different path with sid passed in.
        MyAsyncHttpClient.post(context, url_get_teacher_list, params, handler);
    }


    /**
     * 老师-职务列表[Teacher/getPositionList]
     */
    public void getTeacherPositionList(final Context context, final APIManagerInterface.common_list<TeacherPositionModel> block) {
        // The position list takes no parameters and no paging.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    // Null unless data is present and parses, as in getTeacherList.
                    List<TeacherPositionModel> list = null;

                    try {
                        // Each element becomes a TeacherPositionModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), TeacherPositionModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // An empty body goes to Teacher/getPositionList through post.
        MyAsyncHttpClient.post(context, url_get_teacher_position_list, params, handler);
    }


    /**
     * 班级-班级列表[class_grades/getList]
     */
    public void classList(final Context context, String page, final APIManagerInterface.common_list<ClassModel> block) {
        // Only the stored school id and the page are sent; no keyword filter exists for classes.
        JSONObject params = new JSONObject();
        try {
            // The school scope again comes from PrefsUtil rather than from an argument.
            params.put("sid", PrefsUtil.getSchoolId(context));
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<ClassModel> list = null;

                    try {
                        // Each data element becomes a ClassModel; a missing data key leaves the
                        // list null.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), ClassModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to class_grades/getList through post.
        MyAsyncHttpClient.post(context, url_class_list, params, handler);
    }


    /**
     * 校区列表[school/normalList]
     */
    public void getSchoolList(final Context context, final APIManagerInterface.common_list<SchoolModel> block) {
        // An empty body is sent, and the reply's data array becomes the SchoolModel list.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SchoolModel> list = null;

                    try {
                        // The element type is SchoolModel, the same type getSchoolManagerList
                        // produces from its own path.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SchoolModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Goes through postNew with the normalList path. getSchoolManagerList below uses
        // School/getList, also through postNew.
        MyAsyncHttpClient.postNew(context, url_get_school_list_new, params, handler);
    }


    /**
     * 校区管理列表[School/getList]
     */
    public void getSchoolManagerList(final Context context, final APIManagerInterface.common_list<SchoolModel> block) {
        // An empty body again; only the path differs from getSchoolList.
        JSONObject params = new JSONObject();


        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SchoolModel> list = null;

                    try {
                        // Same SchoolModel mapping and the same null-on-missing-data behaviour as
                        // getSchoolList.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SchoolModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Reaches School/getList through postNew.
        MyAsyncHttpClient.postNew(context, url_get_school_list, params, handler);
    }


    /**
     * 套餐-套餐列表[Index/getMealList]
     */
    public void getMealList(final Context context, final APIManagerInterface.common_list<SetMealModel> block) {
        // The package list takes no parameters and no paging.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SetMealModel> list = null;

                    try {
                        // Each data element becomes a SetMealModel, including the price field
                        // addSetMeal sends as text.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SetMealModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Index/getMealList through post.
        MyAsyncHttpClient.post(context, url_get_meal_list, params, handler);
    }


    /**
     * 来源-来源列表[Index/getSource]
     */
    public void getUserSourceList(final Context context, final APIManagerInterface.common_list<UserSourceModel> block) {
        // The source list is fetched whole, with no page key.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<UserSourceModel> list = null;

                    try {
                        // Each data element becomes a UserSourceModel; a missing data key gives
                        // Success a null list.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), UserSourceModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Index/getSource.
        MyAsyncHttpClient.post(context, url_get_user_source, params, handler);
    }


    /**
     * 销售-销售列表[Sale/getList]
     */
    public void getSalesList(final Context context, String page, final APIManagerInterface.common_list<SalesModel> block) {
        // Only page is sent. Unlike the teacher and class lists, no school id from PrefsUtil is
        // added.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SalesModel> list = null;

                    try {
                        // Each data element becomes a SalesModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SalesModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Sale/getList through post.
        MyAsyncHttpClient.post(context, url_get_sales_list, params, handler);
    }


    /**
     * 班级-添加班级老师列表[Teacher/getTeacherList]
     */
    public void getClassAddTeacherList(final Context context, final APIManagerInterface.common_list<ClassAddTeacherModel> block) {
        // An empty body. Replies map to ClassAddTeacherModel, a different model from the
        // TeacherModel that getTeacherList uses.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<ClassAddTeacherModel> list = null;

                    try {
                        // A null list on missing data, as in the other list reads.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), ClassAddTeacherModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Teacher/getTeacherList.
        MyAsyncHttpClient.post(context, url_class_add_teacher_list, params, handler);
    }



    /**
     * 潜在客户-基础配置列表[Student/getConfig]
     */
    public void getPotentialCustomerConfig(final Context context, final APIManagerInterface.common_object<PotentialCustomerModel> block) {
        // The configuration call sends no parameters.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    PotentialCustomerModel model = null;

                    try {
                        // Here data is one object, so parseObject is used and Success gets a
                        // single PotentialCustomerModel, or null if data is missing.
                        model = com.alibaba.fastjson.JSONObject.parseObject(obj.getString("data"), PotentialCustomerModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, model);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Student/getConfig.
        MyAsyncHttpClient.post(context, url_potential_customer_config, params, handler);
    }


    /**
     * 潜在客户-客户管理列表[Student/getList]
     */
    public void getCustomerManegeList(final Context context, String page, String status, String channel, String isContact, String keyword, final APIManagerInterface.common_list<CustomerManageModel> block) {
        // Every filter is an optional string. A null filter is dropped from the body, which is not
        // the same as sending an empty string for it.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("status", status);
            params.put("channel", channel);
            // The Java name isContact is sent under the server key is_contact.
            params.put("is_contact", isContact);
            params.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<CustomerManageModel> list = null;

                    try {
                        // Each element becomes a CustomerManageModel, the same model
                        // getAppointmentToday uses for its items.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), CustomerManageModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Student/getList through post.
        MyAsyncHttpClient.post(context, url_customer_list, params, handler);
    }



    /**
     * 潜在客户-客户详情[Student/getInfo]
     */
    public void getCustomerLeadsDetailInfo(final Context context, String id, final APIManagerInterface.common_object<StudentModel> block) {

        // Only the lead id is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    StudentModel model = null;

                    try {
                        // The lead details reuse StudentModel rather than a separate lead model.
                        model = com.alibaba.fastjson.JSONObject.parseObject(obj.getString("data"), StudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, model);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Student/getInfo.
        MyAsyncHttpClient.post(context, url_customer_leads_detail, params, handler);
    }


    /**
     * 广告-广告位设置[Index/getAdSet]
     */
    public void getAdSet(final Context context, final APIManagerInterface.common_list<adModel> block) {
        // The ad settings take no parameters; each item pairs an ad type with its code id.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<adModel> list = null;

                    try {
                        // Each data element becomes an adModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), adModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Posted to Index/getAdSet through post.
        MyAsyncHttpClient.post(context, url_get_ad_set, params, handler);
    }
    

    /**
     * Endpoints for a lead's life cycle: edit, appointment, confirming the arrival, contact
     * record, loss and signing.
     */
    private static final String url_edit_student = base_url + "Student/setStudent";
    private static final String url_make_appointment = base_url + "Student/makeAppointment";
    private static final String url_confirm_the_door = base_url + "Student/confirmTheDoor";
    private static final String url_set_contact_record = base_url + "Student/setContactRecord";
    private static final String url_set_student_loss = base_url + "Student/setStudentLoss";
    private static final String url_set_student_sign = base_url + "Student/setSigning";

    /**
     * Sales home data and today's appointments, read by getSalesHomedata and getAppointmentToday.
     */
    private static final String url_get_sales_home = base_url + "Sale/index";
    private static final String url_get_appointment_today = base_url + "Sale/getAppointmentToday";

    /**
     * Sign-up records under apply_record. url_get_door_list serves getDropAuditList, and
     * url_get_user_name serves getUserName.
     */
    private static final String url_get_sign_list = base_url + "apply_record/getSigningList";
    private static final String url_get_sign_info = base_url + "apply_record/getSigningInfo";
    private static final String url_get_door_list = base_url + "apply_record/getDoorList";
    private static final String url_get_user_name = base_url + "Users/getUserName";

    /**
     * These two paths are the same as ADD_OR_MODIFY_WORK_LOG and WORK_LOG_LIST further down.
     * AddWorkReportActivity and getWorkReportList use these constants.
     */
    private static final String url_add_work = base_url + "index/setWork";
    private static final String url_get_work_list = base_url + "index/getWorkList";

    private static final String url_get_achievement = base_url + "Sale/getAchievement";
    /**
     * users/my is read by getUserInfo, and its data is parsed into UserBean.
     */
    private static final String url_get_info = base_url + "users/my";

    private static final String url_edit_user_header = base_url + "Users/editUser";

    private static final String url_edit_password = base_url + "Users/editPassWord";


    /**
     * Shared by getClassStudents and selClassStudents, which send different filters to it.
     */
    private static final String url_class_student_list = base_url + "class_grades/getStudentInfo";

    /**
     * Sends all eighteen student fields in one body; there is no partial-update variant here. A
     * null argument drops its key, and an empty string is sent as "".
     */
    public void editStudentInfo(final Context context,String id,String username,String sex,String mobile,String parent_name,
                                String role,String channel,String avatar,String school_id,String birthday,String grade,
                                String province,String city,String district, String address,String remarks,String in_school,String in_class,
                                final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("username",username);
            params.put("sex",sex);
            params.put("mobile",mobile);
            params.put("parent_name",parent_name);
            params.put("role",role);
            params.put("channel",channel);
            params.put("avatar",avatar);
            // school_id comes from the argument here, not from PrefsUtil as in addClass.
            params.put("school_id",school_id);
            params.put("birthday",birthday);
            params.put("grade",grade);
            params.put("province",province);
            params.put("city",city);
            params.put("district",district);
            params.put("address",address);
            params.put("remarks",remarks);
            params.put("in_school",in_school);
            params.put("in_class",in_class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                // Only the parameter name differs from the earlier methods; the rule is the same,
                // and only 200 counts as success.
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    // Failure first, then showMsg, matching every other write call that shows
                    // messages.
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Student/setStudent through post.
        MyAsyncHttpClient.post(context, url_edit_student, params, jsonResponse);
    }

    /**
     * This overload, with remarks, posts to Student/makeAppointment. The overload below has the
     * same name but takes content and type, so Java picks between them by the number of arguments.
     */
    public void addAppointment(final Context context,String id,String add_time,String remarks,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("add_time",add_time);
            // add_time is sent unchanged, so the caller must already use the format the server
            // reads.
            params.put("remarks",remarks);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to makeAppointment through post.
        MyAsyncHttpClient.post(context, url_make_appointment, params, jsonResponse);
    }

    /**
     * Sends only the lead id to Student/confirmTheDoor. confirmDoor further down reaches
     * apply_record/confirmDoor with remarks, which is a different endpoint.
     */
    public void confirmTheDoor(final Context context,String id,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_confirm_the_door, params, jsonResponse);
    }

    /**
     * Despite sharing the name addAppointment, this overload posts to Student/setContactRecord
     * with content and type, not to makeAppointment.
     */
    public void addAppointment(final Context context,String id,String add_time,String content,String type,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("add_time",add_time);
            params.put("content",content);
            // type is a String and goes out as text.
            params.put("type",type);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // The contact record path, chosen by this overload's six arguments.
        MyAsyncHttpClient.post(context, url_set_contact_record, params, jsonResponse);
    }

    /**
     * loss_reason and loss_type are both sent as given, with no check on either here.
     */
    public void addStudentLoss(final Context context,String id,String loss_reason,String loss_type,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("loss_reason",loss_reason);
            params.put("loss_type",loss_type);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Student/setStudentLoss.
        MyAsyncHttpClient.post(context, url_set_student_loss, params, jsonResponse);
    }

    /**
     * Signs a lead up with a package, a school and payment details. bByParentUid decides how the
     * parent is identified.
     */
    public void sendSign(final Context context,boolean bByParentUid, String parentUid,
                           String id,String mealId,String schoolId,String remarks,String account,String payRemarks,
                           String payType,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("meal_id",mealId);
            params.put("school_id",schoolId);
            params.put("remarks",remarks);
            // payRemarks goes under pay_remarks and payType under pay_type, while remarks keeps
            // its own key.
            params.put("pay_remarks",payRemarks);
            params.put("pay_type",payType);

            // Exactly one of parent_uid or account is sent. If bByParentUid is true, parentUid is
            // sent and account is ignored; if false, account is sent and parentUid is ignored.
            // Example: false with account "abc" gives a body holding account:"abc" and no
            // parent_uid key.
            if(bByParentUid)
            {
                params.put("parent_uid",parentUid);
            }
            else
            {
                params.put("account",account);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Student/setSigning.
        MyAsyncHttpClient.post(context, url_set_student_sign, params, jsonResponse);
    }

    public void getSalesHomedata(final Context context, final APIManagerInterface.common_object<SalesHomeModel> block)
    {
        // The sales home call takes an empty body.
        JSONObject params = new JSONObject();
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                        SalesHomeModel model = null;
                        try {
                            // The data object becomes one SalesHomeModel, or null if data is
                            // missing.
                            model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), SalesHomeModel.class);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Sale/index.
        MyAsyncHttpClient.post(context, url_get_sales_home, params, jsonResponse);
    }



    public void getAppointmentToday(final Context context, String page, String keyword, final APIManagerInterface.common_list<CustomerManageModel> block)
    {
        // Paged, with an optional keyword. Items reuse CustomerManageModel, the model the customer
        // list uses.
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("keyword",keyword);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<CustomerManageModel> modelList = null;
                    try {
                        // A missing data key leaves modelList null, and Success still gets that
                        // null.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), CustomerManageModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Sale/getAppointmentToday.
        MyAsyncHttpClient.post(context, url_get_appointment_today, params, jsonResponse);
    }

    /**
     * status is an int, so it goes out as a JSON number while page stays a string. Example: page
     * "2" with status 1 gives {"page":"2","status":1,"sid":...}.
     */
    public void getSigningList(final Context context, String page, int status, final APIManagerInterface.common_list<SigningListModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("status",status);
            // The stored school id scopes the signing list, as it does for the order and arrival
            // lists.
            params.put("sid", PrefsUtil.getSchoolId(context));

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<SigningListModel> modelList = null;
                    try {
                        // Each element becomes a SigningListModel.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), SigningListModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to apply_record/getSigningList.
        MyAsyncHttpClient.post(context, url_get_sign_list, params, jsonResponse);
    }

    /**
     * Reads one signing record by id and maps data to AuditDetailModel.
     */
    public void getAuditDetail(final Context context,String id, final APIManagerInterface.common_object<AuditDetailModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    AuditDetailModel model = null;
                    try {
                        // Single object, so parseObject is used; the result is null if data is
                        // missing.
                        model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), AuditDetailModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to apply_record/getSigningInfo, the same record family that getSigningList lists.
        MyAsyncHttpClient.post(context, url_get_sign_info, params, jsonResponse);
    }

    /**
     * Looks up users by account. data is parsed as an array, so Success always receives a list
     * type.
     */
    public void getUserName(final Context context, String account, final APIManagerInterface.common_list<QyConfigMoel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("account",account);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<QyConfigMoel> modelList = null;
                    try {
                        // Each element becomes a QyConfigMoel.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), QyConfigMoel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Users/getUserName.
        MyAsyncHttpClient.post(context, url_get_user_name, params, jsonResponse);
    }


    /**
     * Same body as getSigningList (string page, numeric status, stored sid), but sent to
     * apply_record/getDoorList and mapped to DropAuditModel.
     */
    public void getDropAuditList(final Context context, String page, int status, final APIManagerInterface.common_list<DropAuditModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("status",status);
            params.put("sid", PrefsUtil.getSchoolId(context));

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<DropAuditModel> modelList = null;
                    try {
                        // A null list when data is missing, as in the other list reads.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), DropAuditModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // The arrival-list path, despite the method's drop-audit name.
        MyAsyncHttpClient.post(context, url_get_door_list, params, jsonResponse);
    }

    /**
     * Only content is sent to index/setWork. AddOrModifyWorkLog reaches the same path with
     * tomorrow_content and id added, through postNew.
     */
    public void AddWorkReportActivity(final Context context,String content,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("content",content);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_add_work, params, jsonResponse);
    }

    /**
     * Here page is an int and goes out as a number. getWorkLogList sends page to the same endpoint
     * as a string.
     */
    public void getWorkReportList(final Context context,int page,final APIManagerInterface.common_list<WorkReportModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<WorkReportModel> modelList = null;
                    try {
                        // Each element becomes a WorkReportModel.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), WorkReportModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to index/getWorkList.
        MyAsyncHttpClient.post(context, url_get_work_list, params, jsonResponse);
    }

    /**
     * start_time and end_time are passed through unchanged, so the caller controls their format.
     */
    public void getAchievement(final Context context, String start_time, String end_time, final APIManagerInterface.common_object<AchievementModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("start_time",start_time);
            params.put("end_time",end_time);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    AchievementModel model = null;
                    try {
                        // data is one object, parsed into AchievementModel.
                        model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), AchievementModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Sale/getAchievement.
        MyAsyncHttpClient.post(context, url_get_achievement, params, jsonResponse);
    }

    public void getUserInfo(final Context context,final APIManagerInterface.common_object<UserBean> block)
    {
        // An empty body; the server works from the request alone.
        JSONObject params = new JSONObject();
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                        UserBean model = null;
                        try {
                            // The data object becomes one UserBean, the same type the login and
                            // registration calls return.
                            model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), UserBean.class);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to users/my.
        MyAsyncHttpClient.post(context, url_get_info, params, jsonResponse);
    }

    /**
     * Despite the name, avatar, nickname and mobile all go to Users/editUser in one body. Passing
     * null for one of them leaves that key out.
     */
    public void editUserHeader(final Context context,String avatar,String nickname,String mobile,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("avatar",avatar);
            params.put("nickname",nickname);
            params.put("mobile",mobile);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_edit_user_header, params, jsonResponse);
    }

    /**
     * newPassword and confirmPassword are not compared here. All three values are sent, and the
     * reply's code decides the outcome.
     */
    public void editPassWord(final Context context,String password,String newPassword,String confirmPassword,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("password",password);
            params.put("new_password",newPassword);
            params.put("confirm_password",confirmPassword);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to Users/editPassWord.
        MyAsyncHttpClient.post(context, url_edit_password, params, jsonResponse);
    }

    /**
     * id is sent with an optional keyword. selClassStudents sends type instead of keyword to the
     * same endpoint.
     */
    public void getClassStudents(final Context context, String id, String keyword, final APIManagerInterface.common_list<StudentModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("keyword",keyword);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<StudentModel> modelList = null;
                    try {
                        // Each element becomes a StudentModel.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), StudentModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        // Posted to class_grades/getStudentInfo.
        MyAsyncHttpClient.post(context, url_class_student_list, params, jsonResponse);
    }


    private static final String url_grouping_student_list = base_url + "Student/getClassStudent";//排课或者调班里的学生列表
    private static final String url_grouping_student = base_url + "Student/setClass";//排课或者调班接口
    private static final String url_confirm_signing = base_url + "apply_record/confirmSigning";//签约
    private static final String url_not_signing = base_url + "apply_record/notSigning"; //不签约
    private static final String url_confirm_door = base_url + "apply_record/confirmDoor"; //确认到店
    private static final String url_not_door = base_url + "apply_record/notDoor"; //确认未到店
    private static final String url_get_order_list = base_url + "users/getOrderList";//获取订单列表
    /**
     * school/index supplies the data for getHeadmasterHomedata.
     */
    private static final String url_get_school_home = base_url + "school/index";//园长首页
    //老师相关
    private static final String url_get_student_task=base_url+"Teacher/getStudentTaskList";//获取学生任务卡列表
    private static final String url_add_student_task=base_url+"Teacher/setStudentTask";//添加任务卡
    private static final String url_confirm_task=base_url+"Teacher/confirmTask";//完成任务卡
    private static final String url_sel_questionnaire=base_url+"Teacher/getQuestionnaireList";//筛选问卷列表
    private static final String url_set_questionnaire=base_url+"Teacher/setQuestionnaire";//发送问卷
    private static final String url_get_send_questionnaire=base_url+"Teacher/getSendQuestionnaireList";//获取已发送的问卷列表
    private static final String url_set_student_files=base_url+"Teacher/setStudentFiles";//保存学生档案
    private static final String url_get_teacher_home=base_url+"Teacher/getWork";//工作台获取数据
    //获取来电列表
    private static final String url_get_call_list=base_url+"Teacher/getCallList";
    //获取离园列表
    private static final String url_get_school_sign_out=base_url+"Teacher/getSingOutList";
    //获取问卷列表
    private static final String url_get_questionnaire=base_url+"Users/getQuestionnaireList";

    /**
     * 来电列表
     */
    public void getCallList(final Context context, String keyword, final APIManagerInterface.common_list<CallListModel> block) {
        // keyword is the only key sent; no page key is included.
        JSONObject params = new JSONObject();
        try {
            params.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<CallListModel> list=null;
                    try {
                        // Reads data into a local first. If the key is missing, the JSONException
                        // skips the parse and list stays null.
                        String data=response.getString("data");
                        list= com.alibaba.fastjson.JSONObject.parseArray(data,CallListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Success runs even when list is null.
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getCallList.
        MyAsyncHttpClient.post(context, url_get_call_list, params, response);
    }
    /**
     * 离园列表
     */
    public void getSignOutList(final Context context, String keyword, final APIManagerInterface.common_list<CallListModel> block) {
        // Same body and the same CallListModel items as getCallList, but sent to
        // Teacher/getSingOutList.
        JSONObject params = new JSONObject();
        try {
            params.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<CallListModel> list=null;
                    try {
                        String data=response.getString("data");
                        // The sign-out list reuses CallListModel rather than its own model.
                        list= com.alibaba.fastjson.JSONObject.parseArray(data,CallListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_get_school_sign_out, params, response);
    }
    /**
     * 获取排课列表或者调班列表
     * @param context
     * @param page
     * @param keywords
     * @param block
     */
    public void getGroupingStudent(final Context context, String page, String keywords, final APIManagerInterface.common_list<StudentModel> block) {
        // The fully qualified PrefsUtil here is the same class as the import, and the stored
        // school id scopes the list.
        JSONObject params = new JSONObject();
        try {
            params.put("sid", com.yd.common.PrefsUtil.getSchoolId(context));
            params.put("page", page);
            // The keywords parameter is sent under the singular key keyword.
            params.put("keyword", keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<StudentModel> list=null;
                    try {
                        String data=response.getString("data");
                        // Each element becomes a StudentModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(data, StudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Student/getClassStudent.
        MyAsyncHttpClient.post(context, url_grouping_student_list, params, response);
    }
    /**
     * 为学生排课接口
     */
    public void studentGrouping(final Context context, String id, String cid, final APIManagerInterface.common_object block) {
        // Sends the student id with cid to Student/setClass and passes the raw reply back through
        // Success.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_grouping_student, params, response);
    }
    /**
     * 签约
     */
    public void confirmSigning(final Context context, String id, String pay_price, String pay_type,String account, String uid, String remarks, final APIManagerInterface.common_object block) {
        // The remarks argument is sent under pay_remarks; there is no separate general remarks key
        // in this body.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("pay_price", pay_price);
            params.put("pay_type", pay_type);
            params.put("account", account);
            // uid and account are both sent. Neither is chosen over the other, as sendSign does
            // with its flag.
            params.put("uid", uid);
            params.put("pay_remarks", remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to apply_record/confirmSigning.
        MyAsyncHttpClient.post(context, url_confirm_signing, params, response);
    }
    /**
     * 不签约
     */
    public void notSigning(final Context context, String id, String reason, final APIManagerInterface.common_object block) {
        // Sends id and reason. An empty reason is sent as "", while a null one drops the key.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to apply_record/notSigning.
        MyAsyncHttpClient.post(context, url_not_signing, params, response);
    }
    /**
     * 确认到店
     */
    public void confirmDoor(final Context context, String id, String remarks, final APIManagerInterface.common_object block) {
        // id and remarks go to apply_record/confirmDoor. This is a different path from
        // Student/confirmTheDoor, which confirmTheDoor uses.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("remarks", remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_confirm_door, params, response);
    }
    /**
     * 确认未到店
     */
    public void notDoor(final Context context, String id, String reason, final APIManagerInterface.common_object block) {
        // Mirrors notSigning, but is aimed at apply_record/notDoor.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_not_door, params, response);
    }
    /**
     * 获取订单列表
     * @param context
     * @param page
     * @param status
     * @param block
     */
    public void getOrderList(final Context context, String page, int status, final APIManagerInterface.common_list<OrderListModel> block) {
        // The same mix as getSigningList: a string page, a numeric status and the stored sid.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("status", status);
            params.put("sid", com.yd.common.PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<OrderListModel> list=null;
                    try {
                        String data=response.getString("data");
                        // Each element becomes an OrderListModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(data,OrderListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to users/getOrderList.
        MyAsyncHttpClient.post(context, url_get_order_list, params, response);
    }
    /**
     * 获取园长首页数据
     * @param context
     * @param block
     */
    public void getHeadmasterHomedata(final Context context, final APIManagerInterface.common_object<HeadmasterHomeModel> block) {
        // The only parameter is the stored school id.
        JSONObject params = new JSONObject();
        try {
            params.put("sid", com.yd.common.PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    HeadmasterHomeModel model=null;
                    try {
                        String data=response.getString("data");
                        // The data object is parsed into HeadmasterHomeModel, or left null if data
                        // is missing.
                        model= com.alibaba.fastjson.JSONObject.parseObject(data, HeadmasterHomeModel.class);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to school/index.
        MyAsyncHttpClient.post(context, url_get_school_home, params, response);
    }

    /**
     * 获取老师首页数据
     * @param context
     * @param block
     */
    public void getTeacherHomeData(final Context context, final APIManagerInterface.common_object<TeacherHomeModel> block) {
        // An empty body.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    TeacherHomeModel model=null;
                    try {
                        String data=response.getString("data");
                        // data becomes one TeacherHomeModel.
                        model= com.alibaba.fastjson.JSONObject.parseObject(data, TeacherHomeModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getWork.
        MyAsyncHttpClient.post(context, url_get_teacher_home, params, response);
    }

    //老师相关
    //获取老师学生任务卡列表
    public void studentTaskList(final Context context, String page, String st_id, final APIManagerInterface.common_object<String> block) {
        // Unlike the other list methods, this one passes the whole reply back as text.
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    String modelJson = null;
                    try {
                        // Success gets response.toString(), so the caller must parse the code,
                        // data and any paging itself.
                        modelJson = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, modelJson);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getStudentTaskList.
        MyAsyncHttpClient.post(context, url_get_student_task, params, response);
    }
    //添加任务卡
    public void addStudentTask(final Context context, String st_ids, String title, String content, String subject,final APIManagerInterface.common_object block) {
        // st_ids is a single String, so several students are sent as one value the caller has
        // already joined.
        JSONObject params=new JSONObject();
        try {
            params.put("st_ids",st_ids);
            params.put("title",title);
            params.put("content",content);
            params.put("subject",subject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/setStudentTask.
        MyAsyncHttpClient.post(context, url_add_student_task, params, response);
    }
    //完成任务卡
    public void confirmTask(final Context context,  String id, String comment, String image, String voice,final APIManagerInterface.common_object block) {
        // image and voice are sent as strings. No file is uploaded by this method; addVoice is the
        // only multipart call in this class.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
            params.put("comment",comment);
            params.put("image",image);
            params.put("voice",voice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/confirmTask. TeacherCommitWork uses the same path with two more keys.
        MyAsyncHttpClient.post(context, url_confirm_task, params, response);
    }
    //筛选问卷列表
    public void getQuestionnaireList(final Context context,String page,  final APIManagerInterface.common_list<QuestionnaireModel> block) {
        // Only page is sent.
        JSONObject params=new JSONObject();
        try {
            params.put("page",page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<QuestionnaireModel> list=null;
                    try {
                        String data=response.getString("data");
                        // Each element becomes a QuestionnaireModel.
                        list= com.alibaba.fastjson.JSONObject.parseArray(data, QuestionnaireModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getQuestionnaireList.
        MyAsyncHttpClient.post(context, url_sel_questionnaire, params, response);
    }
    //发送问卷
    public void setQuestionnaire(final Context context, String id, String cid, final APIManagerInterface.common_object block) {
        // Sends id and cid to Teacher/setQuestionnaire and returns the raw reply.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_set_questionnaire, params, response);
    }
    /**
     * 获取老师已发送问卷列表
     */
    public void getSendQuestionnaireList(final Context context, String cid, String page, final APIManagerInterface.common_list<QuestionnaireModel> block) {
        // cid and page are both strings. The items reuse QuestionnaireModel.
        JSONObject params = new JSONObject();
        try {
            params.put("cid", cid);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<QuestionnaireModel> list=null;
                    try {
                        String data=response.getString("data");
                        list= com.alibaba.fastjson.JSONObject.parseArray(data, QuestionnaireModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getSendQuestionnaireList.
        MyAsyncHttpClient.post(context, url_get_send_questionnaire, params, response);
    }
    /**
     * 获取问卷列表
     * @param context
     * @param st_id
     * @param page
     * @param block
     */
    public void getQuestionList(final Context context,String st_id,String page,final APIManagerInterface.common_list<QuestionnaireModel> block) {
        // Sends st_id to Users/getQuestionnaireList. getQuestionnaireList, by contrast, sends only
        // page to Teacher/getQuestionnaireList.
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<QuestionnaireModel> list=null;
                    try {
                        String data=response.getString("data");
                        list= com.alibaba.fastjson.JSONObject.parseArray(data, QuestionnaireModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_get_questionnaire, params, response);
    }
    /**
     * Saves one student file. The short parameter names map to longer keys: st to sketch_time, sc
     * to sketch_count, sc_sum and sc_rate to the two sketch_correct keys, dt to deleting_time, ms
     * to missing_strokes, dy to dislocation, al to attention_level, rs to recording_span, ltm to
     * long_term_memory and hear to hearing.
     */
    public void setStudentFiles(final Context context,  String id, String family, String like, String st, String sc, String sc_sum, String sc_rate, String dt, String ms, String dy, String al, String rs, String ltm, String hear, String merit, String promoted, String counselling_advice, String careful_matter, List<SubjectInfoModel> subjects,boolean isStudents,final APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("family", family);
            params.put("like", like);
            params.put("sketch_time", st);
            params.put("sketch_count", sc);
            params.put("sketch_correct_sum", sc_sum);
            params.put("sketch_correct_rate", sc_rate);
            params.put("deleting_time", dt);
            params.put("missing_strokes", ms);
            params.put("dislocation", dy);
            params.put("attention_level", al);
            params.put("recording_span", rs);
            params.put("long_term_memory", ltm);
            params.put("hearing", hear);
            params.put("merit", merit);
            params.put("promoted", promoted);
            params.put("counselling_advice", counselling_advice);
            params.put("careful_matter", careful_matter);
            // When isStudents is true, the same id is also sent as did, so id and did carry one
            // value. When it is false, only id is sent.
            if (isStudents){
                params.put("did", id);
            }
            // subjects is serialized by fastjson and parsed again as an org.json JSONArray, so it
            // nests as an array and not as a quoted string. If subjects is null, fastjson produces
            // the text null, the JSONArray constructor throws, and the catch swallows it; the body
            // then goes out without subject but with every key put before it.
            JSONArray arr=new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(subjects));
            params.put("subject", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/setStudentFiles.
        MyAsyncHttpClient.post(context, url_set_student_files, params, response);
    }


    /**
     * 接口请求工具类
     */
    // 学生档案
    private static final String url_set_again_student_files = APIManager.base_url + "Teacher/setStudentAgainFiles";

    /**
     * 学生档案
     */
    public void setStudentAgainFiles(final Context context, String id, String emotion, String classroom,
            String sketchTime, String sketchCount, String sketchCorrectSum, String sketchCorrectRate,
            String deletingTime, String missingStrokes, String dislocation, String attentionLevel,
            String recordingSpan, String longTermMemory, String hearing, String counsellingAdvice,
            String carefulMatter, List<SubjectInfoModel> subjects, boolean withDid,
            final APIManagerInterface.common_object block) {
        // Same shape as setStudentFiles, but with emotion and classroom in place of family, like,
        // merit and promoted, and sent to Teacher/setStudentAgainFiles.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
            paraObject.put("emotion", emotion);
            paraObject.put("classroom", classroom);
            paraObject.put("sketch_time", sketchTime);
            paraObject.put("sketch_count", sketchCount);
            paraObject.put("sketch_correct_sum", sketchCorrectSum);
            paraObject.put("sketch_correct_rate", sketchCorrectRate);
            paraObject.put("deleting_time", deletingTime);
            paraObject.put("missing_strokes", missingStrokes);
            paraObject.put("dislocation", dislocation);
            paraObject.put("attention_level", attentionLevel);
            paraObject.put("recording_span", recordingSpan);
            paraObject.put("long_term_memory", longTermMemory);
            paraObject.put("hearing", hearing);
            paraObject.put("counselling_advice", counsellingAdvice);
            paraObject.put("careful_matter", carefulMatter);
            // 需要时同时以 did 传档案 id
            if (withDid) {
                paraObject.put("did", id);
            }
            // Built in place, so a null subjects list leaves subject out, as in setStudentFiles.
            paraObject.put("subject", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(subjects)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    // showMsg is called through the class name here. It is the same static method
                    // the earlier handlers call without qualification.
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_set_again_student_files, paraObject, handler);
    }

    // 习惯分类
    private static final String url_get_habit_category = APIManager.base_url + "Habit/getHabitCategory";

    /**
     * 习惯分类
     */
    public void getHabitCategory(final Context context, final APIManagerInterface.common_list<HabitCategoryModel> block) {
        // An empty body.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<HabitCategoryModel> mList = null;
                    try {
                        // Each element becomes a HabitCategoryModel.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HabitCategoryModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Habit/getHabitCategory.
        MyAsyncHttpClient.post(context, url_get_habit_category, paraObject, handler);
    }

    // 习惯列表
    private static final String url_get_habit_list = APIManager.base_url + "Habit/getHabitList";

    /**
     * 习惯列表
     */
    public void getHabitList(final Context context, String cid, String page, final APIManagerInterface.common_list<HabitListModel> block) {
        // cid and page are both sent as strings.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            paraObject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<HabitListModel> mList = null;
                    try {
                        // Each element becomes a HabitListModel.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HabitListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Habit/getHabitList.
        MyAsyncHttpClient.post(context, url_get_habit_list, paraObject, handler);
    }

    // 添加学生习惯
    private static final String url_get_add_habit = APIManager.base_url + "Habit/setStudentHabit";

    /**
     * 添加学生习惯
     */
    public void setStudentHabit(final Context context, String stIds, String title, String hids, String startTime,
            String endTime, final APIManagerInterface.common_object block) {
        // stIds and hids are single strings, so several students and habits must be joined first.
        // start_time and end_time are passed through unformatted.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("st_ids", stIds);
            paraObject.put("title", title);
            paraObject.put("hids", hids);
            paraObject.put("start_time", startTime);
            paraObject.put("end_time", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Habit/setStudentHabit.
        MyAsyncHttpClient.post(context, url_get_add_habit, paraObject, handler);
    }

    // 科目列表
    private static final String url_get_subject = APIManager.base_url + "index/getSubject";

    /**
     * 科目列表
     */
    public void getSubject(final Context context, String type, final APIManagerInterface.common_list<SubjectInfoModel> block) {
        // type is the only filter. getSubjectNew sends the same body to the same path through
        // postNew and returns raw text instead of SubjectInfoModel items.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<SubjectInfoModel> mList = null;
                    try {
                        // Each element becomes a SubjectInfoModel, the type that setStudentFiles
                        // and setAchievement send back as subject.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SubjectInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_get_subject, paraObject, handler);
    }

    /**
     * 学生班级所有的学生
     */
    public void selClassStudents(final Context context, String id, String type, final APIManagerInterface.common_list<SelStudentModel> block) {
        // Posts to class_grades/getStudentInfo, as getClassStudents does, but with type in place
        // of keyword.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
            paraObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<SelStudentModel> mList1 = null;
                    try {
                        // Items map to SelStudentModel rather than StudentModel.
                        mList1 = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SelStudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList1);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // The shared class student path.
        MyAsyncHttpClient.post(context, url_class_student_list, paraObject, handler);
    }

    // 今天来不来
    private static final String url_today_arrive_school = APIManager.base_url + "Teacher/todayArriveSchool";

    /**
     * 今天来不来
     */
    public void todayArriveSchool(final Context context, String cid, String sids, final APIManagerInterface.common_object block) {
        // sids is one string of ids the caller has already joined, and cid accompanies it.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            paraObject.put("sids", sids);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/todayArriveSchool.
        MyAsyncHttpClient.post(context, url_today_arrive_school, paraObject, handler);
    }

    // 上班打卡
    private static final String url_set_school_sign_in = APIManager.base_url + "Teacher/setSchoolSignIn";

    /**
     * 上班打卡
     */
    public void setSchoolSignIn(final Context context, String id, final APIManagerInterface.common_object block) {
        // Only the id is sent.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/setSchoolSignIn.
        MyAsyncHttpClient.post(context, url_set_school_sign_in, paraObject, handler);
    }

    // 下班打卡
    private static final String url_set_school_sign_out = APIManager.base_url + "Teacher/setSingOut";

    /**
     * 下班打卡
     */
    public void setSchoolSignOut(final Context context, String id, final APIManagerInterface.common_object block) {
        // Only the id is sent.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // The path is Teacher/setSingOut as written, even though the constant name says sign_out.
        MyAsyncHttpClient.post(context, url_set_school_sign_out, paraObject, handler);
    }

    // 指导列表
    private static final String url_get_coach_list = APIManager.base_url + "Users/getCoachList";

    /**
     * 指导列表
     */
    public void getCoachList(final Context context, String cid, final APIManagerInterface.common_list<CoachingProcessModel> block) {
        // Only cid is sent.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<CoachingProcessModel> mList = null;
                    try {
                        // Each element becomes a CoachingProcessModel.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CoachingProcessModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/getCoachList.
        MyAsyncHttpClient.post(context, url_get_coach_list, paraObject, handler);
    }

    // 设置指导
    private static final String url_set_coach_list = APIManager.base_url + "Users/setCoach";

    /**
     * 设置指导
     */
    public void setCoach(final Context context, String cid, String ids, final APIManagerInterface.common_object block) {
        // ids is one joined string. TeacherSetTime posts to the same Users/setCoach path with a
        // data array instead.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            paraObject.put("ids", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_set_coach_list, paraObject, handler);
    }

    // 班级指导列表
    private static final String url_get_class_coach_list = APIManager.base_url + "Users/getClassCoachList";

    /**
     * 班级指导列表
     */
    public void getClassCoachList(final Context context, String cid, final APIManagerInterface.common_list<CoachingProcessModel> block) {
        // cid is an argument.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            // st_id is read from PrefsUtil under the key "st_id", not passed in, so the caller
            // must have stored the current student before calling.
            paraObject.put("st_id", PrefsUtil.getString(context, "st_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<CoachingProcessModel> mList = null;
                    try {
                        // The items reuse CoachingProcessModel, as getCoachList does.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CoachingProcessModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/getClassCoachList.
        MyAsyncHttpClient.post(context, url_get_class_coach_list, paraObject, handler);
    }

    // 设置用户指导
    private static final String url_set_class_coach_list = APIManager.base_url + "Users/setUserCoach";

    /**
     * 设置用户指导
     */
    public void setUserCoach(final Context context, String id, String datetime, final APIManagerInterface.common_object block) {
        // id and datetime are arguments.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
            paraObject.put("datetime", datetime);
            // st_id comes from PrefsUtil, as in getClassCoachList.
            paraObject.put("st_id", PrefsUtil.getString(context, "st_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/setUserCoach.
        MyAsyncHttpClient.post(context, url_set_class_coach_list, paraObject, handler);
    }

    // 发送请求求助
    private static final String url_set_communicate = APIManager.base_url + "Users/setCommunicate";

    /**
     * 发送请求求助
     */
    public void addFaculty(final Context context, String sid, String title, String content, final APIManagerInterface.common_object block) {
        // sid is an argument here. addFacultyNew posts to the same Users/setCommunicate path with
        // st_id, event_type and an optional event_time instead.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("sid", sid);
            paraObject.put("title", title);
            paraObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_set_communicate, paraObject, handler);
    }

    // 班级求助列表
    private static final String url_get_communicateList = APIManager.base_url + "Users/getCommunicateList";

    /**
     * 班级求助列表
     */
    public void getCommunicateList(final Context context, String id, int page, final APIManagerInterface.common_list<FacultyModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("sid", id);
            paraObject.put("st_id", id);
            // page is an int and goes out as a number.
            paraObject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<FacultyModel> mList = null;
                    try {
                        // Each element becomes a FacultyModel.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), FacultyModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Uses postNew. getXzCommunicateList posts to the same path with sid, page and a string
        // type.
        MyAsyncHttpClient.postNew(context, url_get_communicateList, paraObject, handler);
    }

    // 求助处理
    private static final String url_set_communicate_handle = APIManager.base_url + "Users/setCommunicateHandle";

    /**
     * 求助处理
     */
    public void setCommunicateHandle(final Context context, String id, final APIManagerInterface.common_object<FacultyModel> block) {
        // Only the record id is sent.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            // A field of this handler. Because each call makes a new handler, it starts null for
            // each request, and it stays null if data is missing.
            private FacultyModel bean;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        // data is one object, parsed into FacultyModel.
                        bean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), FacultyModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/setCommunicateHandle through post.
        MyAsyncHttpClient.post(context, url_set_communicate_handle, paraObject, handler);
    }

    // 查询当天是否打卡
    private static final String url_get_clock_in = APIManager.base_url + "Teacher/getClockIn";

    /**
     * 查询当天是否打卡
     */
    public void getClockIn(final Context context, final APIManagerInterface.common_object<GetClockInModel> block) {
        // An empty body.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            // A handler field, fresh for each call. It stays null on a reply without data.
            private GetClockInModel bean;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        // data becomes one GetClockInModel.
                        bean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), GetClockInModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getClockIn.
        MyAsyncHttpClient.post(context, url_get_clock_in, paraObject, handler);
    }

    // 每天打卡
    private static final String url_set_clock_in = APIManager.base_url + "Teacher/setClockIn";

    /**
     * 每天打卡
     */
    public void setClockIn(final Context context, final APIManagerInterface.common_object block) {
        // An empty body posted to Teacher/setClockIn.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            private GetClockInModel bean;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_clock_in, paraObject, handler);
    }

    // 当前班级的校长
    private static final String url_get_principal_list = APIManager.base_url + "Users/getPrincipalList";

    /**
     * 当前班级的校长
     */
    public void getPrincipalList(final Context context, final APIManagerInterface.common_list<PrincipalListModel> block) {
        // An empty body.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<PrincipalListModel> mList = null;
                    try {
                        // Each element becomes a PrincipalListModel.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), PrincipalListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/getPrincipalList.
        MyAsyncHttpClient.post(context, url_get_principal_list, paraObject, handler);
    }


    /**
     * Endpoints for leave, video, habit, face, upload, summary, semester and grades.
     */
    private final static String url_set_leave = APIManager.base_url + "Users/setLeave";
    private final static String url_get_leave_list = APIManager.base_url + "Users/getLeaveList";
    private final static String url_get_leave_info = APIManager.base_url + "Users/getLeaveInfo";
    private final static String url_get_video_list = APIManager.base_url + "index/getVideoList";
    private final static String url_get_video_detail = APIManager.base_url + "index/getVideoInfo";
    private final static String url_get_student_habit_list = APIManager.base_url + "Habit/getStudentHabitList";
    private final static String url_get_student_habit_info = APIManager.base_url + "Habit/getStudentHabitInfo";
    private final static String url_set_habit_score = APIManager.base_url + "Habit/setHabitScore";
    private final static String url_set_face = APIManager.base_url + "Users/setFace";
    /**
     * The path is teacher/faceList, which getNoFaceList reads.
     */
    private final static String url_no_set_face = APIManager.base_url + "teacher/faceList";
    /**
     * The only endpoint sent as multipart, by addVoice.
     */
    private final static String url_upload = APIManager.base_url + "index/upload";
    /**
     * The same path as url_get_summary_info1 below.
     */
    private final static String url_get_tody_summary = APIManager.base_url + "Teacher/getTodySummary";
    private final static String url_set_tody_summary = APIManager.base_url + "Teacher/setTodySummary";
    private final static String url_get_semester_list = APIManager.base_url + "school/getSemesterList";
    private final static String url_get_achievement_list = APIManager.base_url + "Teacher/getAchievementList";
    private final static String url_get_achievement_info = APIManager.base_url + "Teacher/getAchievementInfo";
    private final static String url_set_achievement_info = APIManager.base_url + "teacher/setAchievement";
    private final static String url_set_semester = APIManager.base_url + "school/setSemester";




    /**
     * matter, the two times and verify_id go to Users/setLeave; verify_id is sent as given, with
     * no check here.
     */
    public void setLeave(final Context context, String matter, String start_time, String end_time, String verify_id, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("matter", matter);
            Jobj.put("start_time", start_time);
            Jobj.put("end_time", end_time);
            Jobj.put("verify_id", verify_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted through post.
        MyAsyncHttpClient.post(context, url_set_leave, Jobj, o);
    }

    /**
     * Only page is sent, as a string.
     */
    public void getLeaveList(final Context context, String page, final APIManagerInterface.common_list<AskForLeaveModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // Declared without a value, then set either by the parse or to null in the
                    // catch, so it is always assigned before Success.
                    List<AskForLeaveModel> model;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), AskForLeaveModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        model = null;
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Users/getLeaveList.
        MyAsyncHttpClient.post(context, url_get_leave_list, Jobj, o);
    }


    /**
     * Only the leave id is sent.
     */
    public void getLeaveInfo(final Context context, String id, final APIManagerInterface.common_object<LeaveInfoModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // Assigned on both paths, as in getLeaveList, so Success always gets either a
                    // model or null.
                    LeaveInfoModel model;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), LeaveInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        model = null;
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Users/getLeaveInfo.
        MyAsyncHttpClient.post(context, url_get_leave_info, Jobj, o);
    }

    /**
     * Only page is sent, as a string.
     */
    public void getVideoList(final Context context, String page, final APIManagerInterface.common_list<StudyListModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            // A handler field rather than a local. It is written only on a 200 reply that has
            // data, so otherwise it stays null.
            List<StudyListModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudyListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to index/getVideoList.
        MyAsyncHttpClient.post(context, url_get_video_list, Jobj, o);
    }


    /**
     * Only the video id is sent.
     */
    public void getVideoDetail(final Context context, String id, final APIManagerInterface.common_object<StudyListModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            StudyListModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // The details reuse StudyListModel, the same model as the list items.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), StudyListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to index/getVideoInfo.
        MyAsyncHttpClient.post(context, url_get_video_detail, Jobj, o);
    }


    /**
     * page is an int, sent as a number.
     */
    public void getStudentHabitList(final Context context,int page, final APIManagerInterface.common_list<GoodsStudentHabitModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            // st_id comes from PrefsUtil.
            Jobj.put("st_id", PrefsUtil.getString(context, "st_id"));
            Jobj.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<GoodsStudentHabitModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each element becomes a GoodsStudentHabitModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), GoodsStudentHabitModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Habit/getStudentHabitList.
        MyAsyncHttpClient.post(context, url_get_student_habit_list, Jobj, o);
    }


    /**
     * Takes one id but returns a list, because data is parsed as an array of HabitDetailsModel.
     */
    public void getStudentHabitInfo(final Context context, String id, final APIManagerInterface.common_list<HabitDetailsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<HabitDetailsModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HabitDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Habit/getStudentHabitInfo.
        MyAsyncHttpClient.post(context, url_get_student_habit_info, Jobj, o);
    }


    /**
     * score is a String and is sent as text, for example "5" rather than 5.
     */
    public void setHabitScore(final Context context, String id, String hid, String score, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
            Jobj.put("hid", hid);
            Jobj.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            StudyListModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Habit/setHabitScore.
        MyAsyncHttpClient.post(context, url_set_habit_score, Jobj, o);
    }


    /**
     * The did argument is sent under id and face under image; type keeps its own name.
     */
    public void setFace(final Context context, String did, String face, String type, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", did);
            Jobj.put("image", face);
            Jobj.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            StudyListModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    // On a code other than 200 only Failure runs; this method does not call
                    // showMsg.
                    block.Failure(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Users/setFace.
        MyAsyncHttpClient.post(context, url_set_face, Jobj, o);
    }

    /**
     * An empty body.
     */
    public void getNoFaceList(final Context context, final APIManagerInterface.common_list<StudentModel> block) {
        JSONObject Jobj = new JSONObject();

        XBJsonResponse o = new XBJsonResponse(context) {
            List<StudentModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each element becomes a StudentModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to teacher/faceList.
        MyAsyncHttpClient.post(context, url_no_set_face, Jobj, o);
    }


    /**
     * The one multipart call: a NoHttp POST string request to index/upload, with the file added
     * under the form key image.
     */
    public void addVoice(final Context context, File file, final APIManagerInterface.common_object<String> block){
        Request<String> mRequest = NoHttp.createStringRequest(url_upload, RequestMethod.POST);
        // The token comes from PrefsUtil at call time. The JSON-body methods in this class set no
        // header themselves.
        mRequest.setHeader("token", PrefsUtil.getToken(context));
        mRequest.add("image",file);
        MyAsyncHttpClient.postFormData(context, mRequest, new XBJsonResponse(context) {
            private String bean;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Success gets the data field as a String. If data is missing, the field
                        // stays null and Success gets null.
                        bean = response.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    // As in setFace, a code other than 200 reaches only Failure, with no showMsg
                    // call.
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        });
    }


    /**
     * stid is sent as st_id.
     */
    public void getTodySummary(final Context context, String stid, final APIManagerInterface.common_object<TodySummaryDetailsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("st_id", stid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            TodySummaryDetailsModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // The data object becomes a TodySummaryDetailsModel; setTodySummary takes
                        // that type and sends its fields back.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TodySummaryDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Teacher/getTodySummary through post.
        MyAsyncHttpClient.post(context, url_get_tody_summary, Jobj, o);
    }

    /**
     * id, sign_in, sign_out, habit_list and subject come from the model, while st_id and the three
     * performance fields come from arguments. todySummaryDetailsModel must not be null, because a
     * NullPointerException from its getters is not caught by the JSONException handler.
     */
    public void setTodySummary(final Context context, TodySummaryDetailsModel todySummaryDetailsModel, String stid, String habit_performance, String attention_performance, String attention_score, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", todySummaryDetailsModel.getId());
            Jobj.put("sign_in", todySummaryDetailsModel.getSign_in());
            Jobj.put("sign_out", todySummaryDetailsModel.getSign_out());
            Jobj.put("st_id",stid);
            Jobj.put("habit_performance",habit_performance);
            Jobj.put("attention_performance",attention_performance);
            Jobj.put("attention_score",attention_score);
            // Each list goes through fastjson text into an org.json JSONArray. A null habit list
            // makes this conversion throw, so habit_list and subject are both left out.
            Jobj.put("habit_list", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(todySummaryDetailsModel.getHabit_list())));
            Jobj.put("subject",  new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(todySummaryDetailsModel.getSubject())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Teacher/setTodySummary through post.
        MyAsyncHttpClient.post(context, url_set_tody_summary, Jobj, o);
    }

    /**
     * school_id is an argument here, not the stored school id.
     */
    public void getSemesterList(final Context context,String school_id, final APIManagerInterface.common_list<SemesterListModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("school_id", school_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<SemesterListModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each element becomes a SemesterListModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SemesterListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to school/getSemesterList.
        MyAsyncHttpClient.post(context, url_get_semester_list, Jobj, o);
    }


    /**
     * list is sent as subject, with id, st_id, se_id and title alongside it.
     */
    public void setAchievement(final Context context, String id, String st_id, String se_id, String title, List<SubjectInfoModel> list, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id", id);
            Jobj.put("st_id", st_id);
            Jobj.put("se_id", se_id);
            Jobj.put("title", title);
            // If list is null, the JSONArray conversion throws and subject is left out, but the
            // request is still sent with the four keys before it.
            Jobj.put("subject", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(list)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to teacher/setAchievement.
        MyAsyncHttpClient.post(context, url_set_achievement_info, Jobj, o);
    }


    /**
     * st_id is a string and page a number.
     */
    public void getAchievementList(final Context context,String st_id,int page, final APIManagerInterface.common_list<ScoreStatisticsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("st_id" , st_id);
            Jobj.put("page" , page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<ScoreStatisticsModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // Each element becomes a ScoreStatisticsModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), ScoreStatisticsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Teacher/getAchievementList.
        MyAsyncHttpClient.post(context, url_get_achievement_list, Jobj, o);
    }
    /**
     * Only the record id is sent.
     */
    public void getAchievementInfo(final Context context, String id, final APIManagerInterface.common_object<ScoreStatisticsDetailsModel> block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            ScoreStatisticsDetailsModel model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    try {
                        // data becomes one ScoreStatisticsDetailsModel.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), ScoreStatisticsDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to Teacher/getAchievementInfo.
        MyAsyncHttpClient.post(context, url_get_achievement_info, Jobj, o);
    }


    /**
     * school_id, id and title are all arguments.
     */
    public void setSemester(final Context context,String school_id, String id, String title, final APIManagerInterface.common_object block) {
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("school_id",school_id);
            Jobj.put("id",id);
            Jobj.put("title",title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse o = new XBJsonResponse(context) {
            List<ScoreStatisticsModel> model = null;

            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }


            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }

        };
        // Posted to school/setSemester.
        MyAsyncHttpClient.post(context, url_set_semester, Jobj, o);
    }


    /**
     * Endpoints for login, registration, semester deletion, attendance settings, students, leave
     * review, points, summaries and orders.
     */
    private static final String url_user_register = base_url + "login/register";
    private static final String url_login = base_url + "login/login";
    private static final String url_del_semester = base_url + "school/delSemester";
    private static final String url_get_clock_set = base_url + "School/getClockSet";
    private static final String url_set_clock_set = base_url + "School/setClockSet";
    private static final String url_get_students = base_url + "student/getStudentList";
    private static final String url_get_students_info = base_url + "Student/getStudentInfo";
    private static final String url_set_leave_verify = base_url + "Users/setLeaveVerify";
    private static final String url_get_integral_list = base_url + "Users/getIntegralList";
    private static final String url_get_summary_list = base_url + "Teacher/getSummaryList";
    private static final String url_get_summary_info = base_url + "Teacher/getSummaryInfo";
    /**
     * The same path as url_get_tody_summary. getSummaryInfo1 reaches it through postNew, while
     * getTodySummary uses post.
     */
    private static final String url_get_summary_info1 = base_url + "Teacher/getTodySummary";
    private static final String url_del_order = base_url + "users/delOrder";

    // Checks whether an openid is already registered
    private static final String IS_OPENID_CHECK = base_url + "login/checkOpenid";
    /**
     * The principal registration path, used by XZRegister; plain registration uses
     * url_user_register.
     */
    private static final String XJ_REGISTER = base_url + "login/principalRegister";

    /**
     * Used by wxBind.
     */
    private static final String BIND_WEIXIN = base_url + "users/weixinAuthorize";

    // Sign-up endpoint, shared by principal and teacher sign-up
    private static final String XZ_SIGN = base_url + "Student/setPrincipalSigning";



    // Deletes a semester
    public void delSemester(Context context, String semesterId, final APIManager.APIManagerInterface.common_object block) {
        // semesterId is sent under id.
        JSONObject params = new JSONObject();
        try {

            params.put("id", semesterId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<ScoreStatisticsModel> model;
            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to school/delSemester.
        MyAsyncHttpClient.post(context, url_del_semester, params, mXBJsonResponse);
    }

    // Gets the attendance settings
    public void getClockSet(Context context, String id, final APIManager.APIManagerInterface.common_object<AttendanceSetModel> block) {
        // id is passed in here, while setClockSet takes its id from PrefsUtil.getSchoolId. To read
        // back what setClockSet wrote, pass that stored school id.
        JSONObject params = new JSONObject();
        try {

            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            AttendanceSetModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // data becomes one AttendanceSetModel, whose WeekBean list is what
                        // setClockSet sends.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AttendanceSetModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to School/getClockSet.
        MyAsyncHttpClient.post(context, url_get_clock_set, params, mXBJsonResponse);
    }

    // Saves the attendance settings for the current school
    public void setClockSet(Context context, List<AttendanceSetModel.WeekBean> weekList, String to_work_time, String off_work_time, final APIManager.APIManagerInterface.common_object block) {
        // weekList is serialized into a week array. Because week is put first, a null list makes
        // the conversion throw and the catch leaves every key out, so the body is sent empty.
        JSONObject params = new JSONObject();
        try {
            params.put("week", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(weekList)));
            params.put("to_work_time", to_work_time);
            params.put("off_work_time", off_work_time);
            // id is the stored school id, not an argument.
            params.put("id", PrefsUtil.getSchoolId(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {

                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to School/setClockSet.
        MyAsyncHttpClient.post(context, url_set_clock_set, params, mXBJsonResponse);
    }


    // Gets the student list
    public void getStudentList(Context context, final APIManager.APIManagerInterface.common_list<StudentListModel> block) {
        // An empty body.
        JSONObject params = new JSONObject();
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<StudentListModel> model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // Each element becomes a StudentListModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to student/getStudentList.
        MyAsyncHttpClient.post(context, url_get_students, params, mXBJsonResponse);
    }

    public void getStudentHome(Context context, String id, final APIManagerInterface.common_object<StudentHomeModel> block) {
        // The id argument is sent as st_id.
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private StudentHomeModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // data becomes one StudentHomeModel.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), StudentHomeModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to Student/getStudentInfo.
        MyAsyncHttpClient.post(context, url_get_students_info, params, mXBJsonResponse);

    }

    // Approves or rejects a leave request
    public void setLeaveVerify(Context context, String id, String status, String remarks, final APIManager.APIManagerInterface.common_object block) {
        // The remarks argument is sent under reason. status is a String, so "1" goes out as text.
        JSONObject params = new JSONObject();
        try {

            params.put("id", id);
            params.put("status", status);
            params.put("reason", remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/setLeaveVerify.
        MyAsyncHttpClient.post(context, url_set_leave_verify, params, mXBJsonResponse);
    }

    // Points list

    public void getIntegralList(Context context, int page, final APIManagerInterface.common_list<StudentIntegralModel> block) {
        // page is an int, sent as a number.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<StudentIntegralModel> model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // Each element becomes a StudentIntegralModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentIntegralModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to Users/getIntegralList.
        MyAsyncHttpClient.post(context, url_get_integral_list, params, mXBJsonResponse);
    }

    // Gets a student's summary list
    public void getSummaryList(Context context, int page, String stId, final APIManagerInterface.common_list<StudentNoduleModel> block) {
        // page is sent as a number and st_id as a string.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("st_id", stId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<StudentNoduleModel> model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // Each element becomes a StudentNoduleModel.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentNoduleModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getSummaryList.
        MyAsyncHttpClient.post(context, url_get_summary_list, params, mXBJsonResponse);
    }

    // Gets summary details by summary id
    public void getSummaryInfo(Context context, String id, final APIManagerInterface.common_object<TodySummaryDetailsModel> block) {
        // Reads by summary id through post.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            TodySummaryDetailsModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // data becomes a TodySummaryDetailsModel.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TodySummaryDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to Teacher/getSummaryInfo.
        MyAsyncHttpClient.post(context, url_get_summary_info, params, mXBJsonResponse);
    }

    // Gets today's summary for a student
    public void getSummaryInfo1(Context context, String id, final APIManagerInterface.common_object<TodySummaryDetailsModel> block) {
        // Sends the id argument as st_id to Teacher/getTodySummary, the same request
        // getTodySummary makes, but through postNew.
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            TodySummaryDetailsModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TodySummaryDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Sent through postNew.
        MyAsyncHttpClient.postNew(context, url_get_summary_info1, params, mXBJsonResponse);
    }

    // Deletes an order; success passes the never-assigned model
    public void delOrder(Context context, String service_order_no, final APIManager.APIManagerInterface.common_object block) {
        // service_order_no is sent under id.
        JSONObject params = new JSONObject();
        try {

            params.put("id", service_order_no);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            TodySummaryDetailsModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to users/delOrder.
        MyAsyncHttpClient.post(context, url_del_order, params, mXBJsonResponse);
    }


    // Checks whether the WeChat openid is already registered
    public void isAuthor(Context context, String openid, final APIManagerInterface.common_object<String> block) {
        // Only the openid is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    String isLog = null;
                    try {
                        // Success gets the whole reply as text, and the caller reads the result
                        // from it.
                        isLog = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, isLog);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // Posted to login/checkOpenid.
        MyAsyncHttpClient.post(context, IS_OPENID_CHECK, params, mXBJsonResponse);
    }


    // Logs in with a WeChat openid
    public void WxLogin(Context context, String openid, final APIManagerInterface.common_object<UserBean> block) {

        // Sends only openid to login/login, the path toLogin uses with account and password.
        JSONObject params = new JSONObject();
        try {
            params.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    UserBean model = null;
                    try {
                        // data becomes one UserBean.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // The shared login path.
        MyAsyncHttpClient.post(context, url_login, params, mXBJsonResponse);
    }

    // Logs in with account and password
    public void toLogin(Context context, String account, String password, final APIManagerInterface.common_object<UserBean> block) {

        // account and password are sent as given; no hashing or encoding happens here.
        JSONObject params = new JSONObject();
        try {
            params.put("account", account);
            params.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    UserBean model = null;
                    try {
                        // data becomes one UserBean, the same type WxLogin returns.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // Posted to login/login through post.
        MyAsyncHttpClient.post(context, url_login, params, mXBJsonResponse);
    }


    // Registers a parent account
    public void register(Context context, String account, String mobile, String password,
                               String username, String sex,
                               final APIManagerInterface.common_object<UserBean> block) {
        // account and mobile are separate keys.
        JSONObject params = new JSONObject();
        try {
            params.put("account", account);
            params.put("password", password);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // The handler field takes the parsed UserBean, or stays null if data is
                        // missing.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Posted to login/register.
        MyAsyncHttpClient.post(context, url_user_register, params, mXBJsonResponse);
    }


    // Registers a user, including WeChat details
    public void WxJzRegister(Context context, String nickname, String mobile, String password,
                               String username, String sex, String openid, String avatar, String account,
                               final APIManagerInterface.common_object<UserBean> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("account", nickname);
            params.put("password", password);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("username", username);
            // openid and avatar are added to the plain registration keys.
            params.put("openid", openid);
            params.put("avatar", avatar);
            params.put("nickname", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Sent to the same url_user_register path as register.
        MyAsyncHttpClient.post(context, url_user_register, params, mXBJsonResponse);
    }


    // Principal registration; WeChat details are sent only when isOpenid is set
    public void XZRegister(Context context, boolean isOpenid, String account, String mobile, String password,
                               String username, String sex, String openid, String avatar, String nickname,
                               String schoolName, String province, String city, String district, String address,
                               final APIManagerInterface.common_object<UserBean> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("account", account);
            params.put("password", password);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("username", username);

            if (isOpenid) {
                params.put("openid", openid);
                params.put("avatar", avatar);
                params.put("nickname", nickname);
            }
            // The school name and address keys are always sent, whatever isOpenid is.
            params.put("school_name", schoolName);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // Goes to login/principalRegister, not to the plain register path.
        MyAsyncHttpClient.post(context, XJ_REGISTER, params, mXBJsonResponse);
    }

    // Binds a WeChat openid to the current account
    public void wxBind(Context context, String openid, final APIManagerInterface.common_object<String> block) {

        // Only the openid is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    String isbin = null;
                    try {
                        // Success gets the whole reply as text.
                        isbin = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, isbin);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // Posted to users/weixinAuthorize.
        MyAsyncHttpClient.post(context, BIND_WEIXIN, params, mXBJsonResponse);
    }

    // Principal sign-up; sends parent_uid when isParent is set, otherwise the account
    public void XzSign(Context context,boolean isParent,
                         String userName, String userPhone, String sex, String parent, String role, String wayWxFriend,
                         String enrollPortraitUrl, String school, String inSchool, String inClass, String remarks,
                         String mealId, String payType, String money, String payRemarks, String parentUid,
                         String borrowerName,
                         final APIManagerInterface.common_object<String> block) {

        // Several argument names differ from their keys: userPhone goes under mobile, parent under
        // parent_name, wayWxFriend under channel, enrollPortraitUrl under avatar, school under
        // school_id and money under pay_price.
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("mobile", userPhone);
            params.put("sex", sex);
            params.put("parent_name", parent);
            params.put("role", role);

            params.put("channel", wayWxFriend);
            params.put("avatar", enrollPortraitUrl);
            params.put("school_id", school);
            params.put("in_school", inSchool);
            params.put("in_class", inClass);
            params.put("remarks", remarks);

            params.put("meal_id", mealId);
            params.put("pay_type", payType);
            params.put("pay_price", money);
            params.put("pay_remarks", payRemarks);

            if (isParent){
                params.put("parent_uid", parentUid);

            }else {
                // borrowerName is the value sent under account when isParent is false.
                params.put("account", borrowerName);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    String Xzsign = null;
                    try {
                        Xzsign = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Success gets the whole reply as text.
                    block.Success(context, Xzsign);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // Posted to Student/setPrincipalSigning.
        MyAsyncHttpClient.post(context, XZ_SIGN, params, mXBJsonResponse);
    }

    // Teacher sign-up, posted to the same endpoint as the principal sign-up
    public void LsSign(Context context,
                       String userName, String sex, String channel, String avatar,
                       String schoolId, String mobile, String inClass,
                       final APIManagerInterface.common_object<String> block) {

        // Seven fields only, with no package, payment or parent keys.
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("sex", sex);
            params.put("channel", channel);
            params.put("avatar", avatar);
            params.put("school_id", schoolId);
            params.put("mobile", mobile);
            params.put("in_class", inClass);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    String Xzsign = null;
                    try {
                        Xzsign = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, Xzsign);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // The same Student/setPrincipalSigning path that XzSign uses.
        MyAsyncHttpClient.post(context, XZ_SIGN, params, mXBJsonResponse);
    }


    /**
     * 网络接口请求类
     */
    //首页消息列表
    private static final String MESSAGE_LIST = base_url + "Users/getNewList";

    //首页未读消息
    private static final String NO_READ = base_url + "Users/getNoRead";

    //添加反馈
    private static final String ADD_ADVERTISE_BACK = base_url + "Feedback/setData";

    //反馈建议列表
    private static final String GET_FEED_BACK_LIST = base_url + "Feedback/getDataList";

    //反馈详情
    private static final String GET_FEED_BACK_DETAIL = base_url + "Feedback/getDataInfo";

    //校长处理反馈
    private static final String XZ_FEED_BACK_RESULT = base_url + "Feedback/setHandle";

    //学校教师列表
    private static final String XZ_TEACHER_LIST = base_url + "Teacher/getSchoolTeacherList";

    //分享数据
    private static final String SHARE_DATA = base_url + "index/getShare";

    //获取校长列表
    private static final String XZ_LIST = base_url + "Student/getPrincipaList";

    //校长添加任务
    private static final String XZ_ADD_TASK = base_url + "teacher_task/setData";

    //校长任务列表
    private static final String XZ_TASK_List = base_url + "teacher_task/getDataList";

    //校长任务详情
    private static final String XZ_TASK_Detial = base_url + "teacher_task/getDataInfo";

    //校长家校互动详情
    private static final String Jx_COMMUNICATION_DETIAL = base_url + "Users/getCommunicateInfo";

    //校长家校互动确认接收
    private static final String Jx_COMMUNICATION_SURE_RECEIVER = base_url + "Users/setCommunicateReceive";

    //教师提交任务
    private static final String TEACHER_COMMIT_TASK = base_url + "teacher_task/setComplete";

    //检测学生档案状态
    private static final String STUDENT_JD_TYPE = base_url + "Student/getIsArchives";



    /**
     * The int page is turned into a String with + "", so 3 goes out as "3".
     */
    public void MessageList(final Context context, int page, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("page", page+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        // Success gets the reply as text, and the caller parses it.
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Users/getNewList through post.
        MyAsyncHttpClient.post(context, MESSAGE_LIST, params, res);
    }

    public void getNoReadCount(final Context context, final APIManagerInterface.common_object<String> block) {
        // An empty body.
        final JSONObject params = new JSONObject();

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Users/getNoRead.
        MyAsyncHttpClient.post(context, NO_READ, params, res);
    }

    /**
     * The int type is converted to a String.
     */
    public void getShareData(final Context context, int type, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("type", type+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to index/getShare through postNew.
        MyAsyncHttpClient.postNew(context, SHARE_DATA, params, res);
    }

    /**
     * Only st_id is sent.
     */
    public void getXzList(final Context context, String st_id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Student/getPrincipaList.
        MyAsyncHttpClient.post(context, XZ_LIST, params, res);
    }

    /**
     * receiver_id is sent under the key receive_id.
     */
    public void setAddAdvertiseBackack(final Context context, String st_id, String receiver_id, String title,
                                       String content, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("receive_id", receiver_id);
            params.put("title", title);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Feedback/setData.
        MyAsyncHttpClient.post(context, ADD_ADVERTISE_BACK, params, res);
    }

    /**
     * isteacher picks the scope key. True sends sid and ignores st_id; false sends st_id and
     * ignores sid. Example: false with page 2 gives {st_id:..., page:"2"}.
     */
    public void getFeedBaclList(final Context context, boolean isteacher, int page, String sid, String st_id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            if (isteacher) {
                params.put("sid", sid);
            } else {
                params.put("st_id", st_id);
            }
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Feedback/getDataList.
        MyAsyncHttpClient.post(context, GET_FEED_BACK_LIST, params, res);
    }

    /**
     * id + "" turns a null id into the text "null" instead of dropping the key, unlike a plain
     * put.
     */
    public void getFeedBaclDetail(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Feedback/getDataInfo.
        MyAsyncHttpClient.post(context, GET_FEED_BACK_DETAIL, params, res);
    }

    /**
     * id is concatenated, so a null id becomes "null", while a null result is put directly and
     * drops its key.
     */
    public void XzFeedBackResult(final Context context, String id, String result, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id + "");
            params.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    // This local shadows the result parameter inside the handler. It holds the
                    // reply text, not the value that was sent.
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Feedback/setHandle through postNew.
        MyAsyncHttpClient.postNew(context, XZ_FEED_BACK_RESULT, params, res);
    }


    /**
     * The second getTeacherList overload. It takes sid directly, posts to
     * Teacher/getSchoolTeacherList through postNew and returns raw text; the first overload takes
     * page and position and returns TeacherModel items.
     */
    public void getTeacherList(final Context context, String sid, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Sent through postNew.
        MyAsyncHttpClient.postNew(context, XZ_TEACHER_LIST, params, res);
    }

    /**
     * Every value is concatenated with "", so a null is sent as the text "null"; for example, a
     * null content arrives as content:"null". tids is one joined string.
     */
    public void XzAddTaskCommit(final Context context, String sid, String tids, String title, String content, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid + "");
            params.put("tids", tids + "");
            params.put("title", title + "");
            params.put("content", content + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to teacher_task/setData.
        MyAsyncHttpClient.postNew(context, XZ_ADD_TASK, params, res);
    }

    /**
     * Both values are sent as strings.
     */
    public void XzTaskList(final Context context, String sid, int page, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid + "");
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to teacher_task/getDataList.
        MyAsyncHttpClient.postNew(context, XZ_TASK_List, params, res);
    }

    /**
     * Only the task id is sent, as a string.
     */
    public void XzTaskDetial(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to teacher_task/getDataInfo.
        MyAsyncHttpClient.postNew(context, XZ_TASK_Detial, params, res);
    }

    /**
     * describe goes under content and faculty_type under event_type as text.
     */
    public void addFacultyNew(final Context context, String st_id, String title, String describe,
                              int faculty_type, String time, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("title", title);
            params.put("content", describe);
            params.put("event_type", faculty_type + "");
            // event_time is sent only when faculty_type is 2. Example: 2 gives event_type "2" plus
            // event_time; 1 gives event_type "1" and the time argument is ignored.
            if (faculty_type == 2) {
                params.put("event_time", time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };
        // The same Users/setCommunicate path as addFaculty, sent through postNew.
        MyAsyncHttpClient.postNew(context, url_set_communicate, params, res);

    }

    /**
     * Only the record id is sent.
     */
    public void getJXDetail(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Users/getCommunicateInfo.
        MyAsyncHttpClient.postNew(context, Jx_COMMUNICATION_DETIAL, params, res);
    }

    /**
     * Only the record id is sent.
     */
    public void goJXSureReceiver(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Users/setCommunicateReceive.
        MyAsyncHttpClient.postNew(context, Jx_COMMUNICATION_SURE_RECEIVER, params, res);
    }

    /**
     * Posts to Users/setCommunicateHandle like setCommunicateHandle, but through postNew, and it
     * returns raw text instead of a FacultyModel.
     */
    public void goJXSureChuLi(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, url_set_communicate_handle, params, res);
    }

    /**
     * page is sent as a number and type as a string, and sid is an argument rather than a stored
     * value.
     */
    public void getXzCommunicateList(final Context context, String sid, int page, int type, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("sid", sid);
            params.put("page", page);
            params.put("type", type + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // The same path as getCommunicateList.
        MyAsyncHttpClient.postNew(context, url_get_communicateList, params, res);
    }

    /**
     * id and result are sent.
     */
    public void TeacherCommitTask(final Context context, String id, String result, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to teacher_task/setComplete.
        MyAsyncHttpClient.postNew(context, TEACHER_COMMIT_TASK, params, res);
    }

    /**
     * Only the student id is sent.
     */
    public void StudentJdType(final Context context, String id, final APIManagerInterface.common_object<String> block) {
        final JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse res = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statuesCode) {
                if (statuesCode == 200) {
                    String result = null;
                    try {
                        result = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, result);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statuesCode) {
                block.Failure(context, response);
            }
        };

        // Posted to Student/getIsArchives.
        MyAsyncHttpClient.postNew(context, STUDENT_JD_TYPE, params, res);
    }


    /**
     * These two repeat the url_add_work and url_get_work_list paths. TEACHER_SET_COACH further
     * down repeats url_set_coach_list.
     */
    private static final String ADD_OR_MODIFY_WORK_LOG = APIManager.base_url + "index/setWork";
    private static final String WORK_LOG_LIST = APIManager.base_url + "index/getWorkList";
    private static final String GET_STUDENT_FILES_LIST = APIManager.base_url + "teacher/getStudentFilesList";
    private static final String GET_STUDENT_FILES_DETAIL = APIManager.base_url + "teacher/getStudentFilesInfo";
    private static final String TODAY_PLAN_LIST = APIManager.base_url + "today_plan/getDataList";
    private static final String TODAY_PLAN_ADD = APIManager.base_url + "today_plan/setData";
    private static final String TODAY_PLAN_SET_FINISH = APIManager.base_url + "today_plan/setComplete";
    private static final String XZ_SALES_LIST = APIManager.base_url + "Sale/getSchoolAchievementList";
    private static final String XZ_PERSON_SALES_LIST = APIManager.base_url + "Sale/getSaleAchievementList";
    /**
     * Teacher/getStudentTaskInfo, read by getTeacherWorkDetail.
     */
    private static final String TEACHER_WORK_DETAIL = APIManager.base_url + "Teacher/getStudentTaskInfo";
    private static final String TEACHER_SET_COACH = APIManager.base_url + "Users/setCoach";
    private static final String GETMECHANISMLIST = APIManager.base_url + "login/getMechanismList";
    private static final String GETINFORMATIONLIST = APIManager.base_url + "login/getInformationList";


    /**
     * 添加、修改工作日志
     *
     * @param context                     上下文
     * @param content                     工作日志内容
     * @param tomorrow_content            明日计划
     * @param id                          日志编号
     * @param submit_result_sellerListBlk 回调
     */
    public void AddOrModifyWorkLog(final Context context, String content, String tomorrow_content, String id, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // The id key is put every time, so a null id is simply left out of the body.
        JSONObject params = new JSONObject();
        try {
            params.put("content", content);
            params.put("tomorrow_content", tomorrow_content);
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(org.json.JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Success gets the reply as text.
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(org.json.JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Sent through postNew.
        MyAsyncHttpClient.postNew(context, ADD_OR_MODIFY_WORK_LOG, params, response);
    }

    /**
     * 获取工作日志列表
     *
     * @param context                     上下文
     * @param p                           页码
     * @param submit_result_sellerListBlk 回调
     */
    public void getWorkLogList(final Context context, int p, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // page is sent as text.
        JSONObject params = new JSONObject();
        try {
            params.put("page", p + "");
            // The user type and school id are read through MyApp.getContext(), not through the
            // context argument. sid is added only when the stored type is "1" or "5". Example:
            // type "5" gives {page, sid}, while type "2" gives {page}.
            if ("1".equals(PrefsUtil.getString(MyApp.getContext(), "type")) || "5".equals(PrefsUtil.getString(MyApp.getContext(), "type"))) {
                params.put("sid", PrefsUtil.getSchoolId(MyApp.getContext()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(org.json.JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(org.json.JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Sent through postNew.
        MyAsyncHttpClient.postNew(context, WORK_LOG_LIST, params, response);
    }


    /**
     * 学习档案列表
     *
     * @param context                     上下文
     * @param sid                         学生id
     * @param submit_result_sellerListBlk 回调
     */
    public void getStudentFileList(final Context context, String sid, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // The sid argument is sent as st_id.
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to teacher/getStudentFilesList.
        MyAsyncHttpClient.postNew(context, GET_STUDENT_FILES_LIST, params, response);
    }

    /**
     * 学习档案详情
     *
     * @param context                     上下文
     * @param did                         档案id
     * @param submit_result_sellerListBlk 回调
     */
    public void getStudentFileDetail(final Context context, String did, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // did is the same key that setStudentFiles and setStudentAgainFiles add when their flag is
        // set.
        JSONObject params = new JSONObject();
        try {
            params.put("did", did);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to teacher/getStudentFilesInfo.
        MyAsyncHttpClient.postNew(context, GET_STUDENT_FILES_DETAIL, params, response);
    }

    /**
     * 今日计划-列表请求
     *
     * @param context                     上下文
     * @param submit_result_sellerListBlk 回调
     */
    public void getTodayPlanList(final Context context, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // An empty body.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to today_plan/getDataList.
        MyAsyncHttpClient.postNew(context, TODAY_PLAN_LIST, params, response);
    }

    /**
     * 添加、修改计划
     *
     * @param context                     上下文
     * @param id                          计划编号
     * @param plan                        计划内容
     * @param isModify                    是否带上计划编号 true -修改  false-添加
     * @param submit_result_sellerListBlk 回调
     */
    public void AddTodayPlan(final Context context, String id, String plan, boolean isModify, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // If isModify is false, the id argument is ignored and only plan is sent; if true, id is
        // added first.
        JSONObject params = new JSONObject();
        try {
            if (isModify)
                params.put("id", id);
            params.put("plan", plan);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to today_plan/setData.
        MyAsyncHttpClient.postNew(context, TODAY_PLAN_ADD, params, response);
    }

    /**
     * 设置任务完成
     *
     * @param context                     上下文
     * @param id                          计划id
     * @param submit_result_sellerListBlk 回调
     */
    public void SetTodayPlanFinish(final Context context, String id, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // Only the plan id is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to today_plan/setComplete.
        MyAsyncHttpClient.postNew(context, TODAY_PLAN_SET_FINISH, params, response);
    }

    /**
     * 校长--销售业绩
     *
     * @param context                     上下文
     * @param start_time                  开始日期
     * @param end_time                    结束日期
     * @param submit_result_sellerListBlk 回调
     */
    public void getSalesNewList(final Context context, String start_time, String end_time, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // The date strings are passed through unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("start_time", start_time);
            params.put("end_time", end_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to Sale/getSchoolAchievementList.
        MyAsyncHttpClient.postNew(context, XZ_SALES_LIST, params, response);
    }


    /**
     * 销售个人详情
     *
     * @param context                     上下文
     * @param start_time                  开始日期
     * @param end_time                    结束日期
     * @param uid                         用户编号
     * @param submit_result_sellerListBlk 回调
     */
    public void getXzSalesPersonList(final Context context, String start_time, String end_time, String uid, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // The same date range plus uid.
        JSONObject params = new JSONObject();
        try {
            params.put("start_time", start_time);
            params.put("end_time", end_time);
            params.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to Sale/getSaleAchievementList.
        MyAsyncHttpClient.postNew(context, XZ_PERSON_SALES_LIST, params, response);
    }

    /**
     * 获取科目-new
     * @param context 上下文
     * @param type  科目类型
     * @param submit_result_FileBlk 回调
     */
    public void getSubjectNew(final Context context, String type, final APIManagerInterface.common_object<String> submit_result_FileBlk) {
        // Only type is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_FileBlk.Success(context, data);
                } else {
                    submit_result_FileBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_FileBlk.Failure(context, response);
            }
        };
        // The same index/getSubject path that getSubject uses, but through postNew and returning
        // text.
        MyAsyncHttpClient.postNew(context, url_get_subject, params, response);
    }

    /**
     * 老师-工作任务详情
     * @param context 上下文
     * @param id  任务id
     * @param submit_result_FileBlk 回调
     */
    public void getTeacherWorkDetail(final Context context, String id, final APIManagerInterface.common_object<String> submit_result_FileBlk) {
        // Only the task id is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_FileBlk.Success(context, data);
                } else {
                    submit_result_FileBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_FileBlk.Failure(context, response);
            }
        };
        // Posted to Teacher/getStudentTaskInfo.
        MyAsyncHttpClient.postNew(context, TEACHER_WORK_DETAIL, params, response);
    }

    /**
     * 老师提交工作内容
     *
     * @param context               上下文
     * @param id                任务id
     * @param is_edit           审核结果
     * @param comment           评论语
     * @param image             上传图片
     * @param voice             上传音频
     * @param content           内容
     * @param submit_result_FileBlk 接口回调
     */
    public void TeacherCommitWork(final Context context, String id, String is_edit, String comment, String image, String voice, String content, final APIManagerInterface.common_object<String> submit_result_FileBlk) {
        // Posts to Teacher/confirmTask, the path confirmTask uses, but adds is_edit and content
        // and goes through postNew.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("is_edit", is_edit);
            params.put("comment", comment);
            params.put("image", image);
            params.put("voice", voice);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_FileBlk.Success(context, data);
                } else {
                    submit_result_FileBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_FileBlk.Failure(context, response);
            }
        };
        // The shared confirm path.
        MyAsyncHttpClient.postNew(context, url_confirm_task, params, response);
    }

    /**
     * 老师-时间上课
     *
     * @param context             上下文
     * @param cid     班课id
     * @param list        时间列表
     * @param submit_result_sellerListBlk 回调
     */
    public void TeacherSetTime(final Context context, String cid, List<TcSetCoachBean> list, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // cid is sent first.
        JSONObject params = new JSONObject();
        try {
            params.put("cid", cid);
            JSONArray jsonarr1 = new JSONArray();
            // Builds data as an array of {id, time} objects, one for each list entry in order. An
            // empty list sends data:[]. A null list throws a NullPointerException, which the
            // JSONException catch does not handle.
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsob = new JSONObject();
                jsob.put("id", list.get(i).getId());
                jsob.put("time", list.get(i).getTime());
                jsonarr1.put(jsob);
            }
            params.put("data", jsonarr1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to Users/setCoach through postNew.
        MyAsyncHttpClient.postNew(context, TEACHER_SET_COACH, params, response);
    }

    /**
     * 提交每日总结
     *
     * @param context                     上下文
     * @param list_habit                  习惯养成/性格锻炼
     * @param list_subject                日常各科分析
     * @param id                          编号id
     * @param st_id                       学生id
     * @param sign_in                     签到情况
     * @param sign_out                    签退情况
     * @param habit_performance           习惯表现
     * @param attention_performance       注意力表现
     * @param attention_score             注意力分数
     * @param submit_result_sellerListBlk 回调
     */
    public void TeacherSetToDaySummary(final Context context, List<TodySummaryDetailsModel.HabitListBean> list_habit,
                                       List<TodySummaryDetailsModel.SubjectBean> list_subject, String id, String st_id, String sign_in,
                                       String sign_out, String habit_performance, String attention_performance, String attention_score, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // Unlike setTodySummary, the lists are built by hand field by field, so only the named
        // bean fields are sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("st_id", st_id);
            params.put("sign_in", sign_in);
            params.put("sign_out", sign_out);
            params.put("habit_performance", habit_performance);
            params.put("attention_performance", attention_performance);
            params.put("attention_score", attention_score);

            JSONArray jsonarr1 = new JSONArray();
            // Each habit_list item carries title and score, and score is concatenated with "" so
            // it is sent as text.
            for (TodySummaryDetailsModel.HabitListBean bean : list_habit) {
                JSONObject jsob = new JSONObject();
                jsob.put("title", bean.getTitle());
                jsob.put("score", bean.getScore() + "");
                jsonarr1.put(jsob);
            }
            params.put("habit_list", jsonarr1);

            JSONArray jsonarr2 = new JSONArray();
            for (TodySummaryDetailsModel.SubjectBean bean : list_subject) {
                JSONObject jsob = new JSONObject();
                jsob.put("name", bean.getName());//科目名称
                jsob.put("merit", bean.getMerit());//优点
                jsob.put("promote", bean.getPromote());//待提高
                jsob.put("proposal", bean.getProposal());//建议
                // Each subject nests its own list array of {content, comment} pairs taken from
                // getList.
                JSONArray jsonarr3 = new JSONArray();
                for (TodySummaryDetailsModel.SubjectBean.DataBean bean2 : bean.getList()) {//日常数据
                    JSONObject jsob2 = new JSONObject();
                    jsob2.put("content", bean2.getContent());//日常任务
                    jsob2.put("comment", bean2.getComment());//老师评语
                    jsonarr3.put(jsob2);
                }
                jsob.put("list", jsonarr3);
                jsonarr2.put(jsob);
            }
            params.put("subject", jsonarr2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };

        // The same Teacher/setTodySummary path that setTodySummary uses, here through postNew.
        MyAsyncHttpClient.postNew(context, url_set_tody_summary, params, response);
    }

    /**
     * 分校列表
     * @param context  上下文
     * @param id  id
     * @param page  分页
     * @param submit_result_sellerListBlk 回调
     */
    public void getMechanismList(final Context context, String id,  int page, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // id goes out under the key appid, and page is converted to a string.
        JSONObject params = new JSONObject();
        try {
            params.put("appid",id);
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to login/getMechanismList.
        MyAsyncHttpClient.postNew(context, GETMECHANISMLIST, params, response);
    }

    /**
     * 信息中心列表
     * @param context 上下文
     * @param id  id
     * @param page  分页
     * @param submit_result_sellerListBlk 回调
     */
    public void getInformationList(final Context context, String id,  int page, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // id goes under appid, and page is sent as text.
        JSONObject params = new JSONObject();
        try {
            params.put("appid",id);
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // Posted to login/getInformationList.
        MyAsyncHttpClient.postNew(context, GETINFORMATIONLIST, params, response);
    }


    /**
     * Callback contracts for the methods above. Many methods declare common_object raw, so Success
     * receives the reply JSONObject as an Object.
     */
    public interface APIManagerInterface {

        /* *******************************************************************
         * 请求回调接口
         * ******************************************************************* */

        interface baseBlock {
            /**
             * Both callbacks carry the JSON body together with an int.
             */
            void Success(Context context, JSONObject obj, int op);

            void Failure(Context context, JSONObject obj, int errorCode);
        }

        interface no_object {
            /**
             * Success carries an int and two strings but no body; only Failure gets the
             * JSONObject.
             */
            void Success(Context context, int op, String lm, String lt);

            void Failure(Context context, JSONObject obj);
        }

        interface common_object<T> {
            /**
             * T is the parsed model, the raw reply when the type is left raw, or the reply text
             * for common_object<String>.
             */
            void Success(Context context, T model);

            void Failure(Context context, JSONObject obj);
        }

        interface common_list<T> {
            /**
             * list may be null when the reply had no data key, because the methods above call
             * Success even after a swallowed parse error.
             */
            void Success(Context context, List<T> list);

            void Failure(Context context, JSONObject obj);
        }

        interface custom_object<T> {
            /**
             * Four lists of one type plus an int, delivered in one Success call.
             */
            void Success(Context context, List<T> list1, List<T> list2, List<T> list3, List<T> list4, int opID);

            void Failure(Context context, JSONObject obj);
        }


        interface CertSetInfoList<T> {
            /**
             * Adds a second list and a PageInfo alongside the main list.
             */
            void Success(Context context, List<T> list, List<T> hot_list, PageInfo pageInfo);

            void Failure(Context context, JSONObject obj);
        }

    }

}
