// Stand-ins for the library enums whose switch tables EnumSwitchMap holds; only the ordinals it names are known.
package app.core;

enum StateKind { KIND_0, KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6, KIND_7, KIND_8, KIND_9 }

enum ModeKind { KIND_0, KIND_1, KIND_2, KIND_3 }

enum TypeKind { KIND_0, KIND_1, KIND_2, KIND_3, KIND_4 }
